/*
 * Holds the profile fields of a user; all of them are required and immutable.
 */
package com.nordavex.mybird.viewmodel

data class UserByShareBean(
        val age: String,
        val gender: Int,
        val headPortrait: String,
        val imUserId: String,
        val nickName: String,
        val phone: String
) {


}
