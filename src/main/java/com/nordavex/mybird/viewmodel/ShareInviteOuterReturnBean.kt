/*
 * Immutable holder pairing a Double total income with a UsersInfo value.
 */
package com.nordavex.mybird.viewmodel

data class ShareInviteOuterReturnBean(
    val totalIncome: Double,
    val usersInfo: UsersInfo
)
