/*
 * Immutable holder for one user's profile fields, nested inside each fan record.
 */
package com.nordavex.mybird.viewmodel

data class FanInnerReturnBean(
    val age: String,
    val birthday: String,
    val gender: Int,
    val headPortrait: String,
    val id: Int,
    val imUserId: String,
    val nickName: String
)
