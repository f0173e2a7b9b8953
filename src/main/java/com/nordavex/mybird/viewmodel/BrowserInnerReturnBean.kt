/*
 * Immutable profile snapshot nested inside BrowserOuterReturnBean; age and birthday stay strings,
 * while gender, height and weight are integers.
 */
package com.nordavex.mybird.viewmodel

data class BrowserInnerReturnBean(
    val age: String,
    val birthday: String,
    val city: String,
    val gender: Int,
    val headPortrait: String,
    val height: Int,
    val id: Int,
    val nickName: String,
    val realAuthenticationStatus: Int,
    val weight: Int,
    val appointmentStatus: Int
)
