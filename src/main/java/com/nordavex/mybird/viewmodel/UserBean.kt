/*
 * Holds a user's session data, such as token, user IDs and base URIs; every property is nullable
 * and defaults to null, so any subset can be given.
 */
package com.nordavex.mybird.viewmodel

data class UserBean(val baseUri: String? = null,
                    val imUserId: String? = null,
                    val ossAccelerateUri: String? = null,
                    val ossBaseUri: String? = null,
                    val phone: String? = null,
                    val token: String? = null,
                    val userId: Int? = null,
                    val gender: Int? = null
                    ) {
}
