/*
 * Immutable value holder for one blacklist entry, with both numeric and string user identifiers.
 */
package com.nordavex.mybird.viewmodel

data class BlackReturnBean(
    val blacklistUserIcon: String,
    val blacklistUserId: Int,
    val blacklistUserName: String,
    val createTime: String,
    val id: Int,
    val userId: Int,
    val imUserId: String

)
