/*
 * Holds one user's profile as an immutable value that implements Serializable, so Java
 * serialization can write it.
 */
package com.nordavex.mybird.viewmodel

import java.io.Serializable

data class User(
        val age: String,
        val birthday: String,
        val city: String,
        val gender: Int,
        val headPortrait: String,
        val id: Int,
        val nickName: String,
        val phone: String,
        val imUserId: String):Serializable{


}
