/*
 * Holds one comment on a moment, with sender and recipient ids, names and icons, plus status, type
 * and timestamps; every field is nullable and defaults to null.
 */
package com.nordavex.mybird.viewmodel

data class TrendCommentReturnBean (
    val content: String? = null,
    val createTime: String? = null,
    val fromUserIcon: String? = null,
    val fromUserId: Int? = null,
    val fromUserName: String? = null,
    val id: Int? = null,
    val momentsId: Int? = null,
    val status: Int? = null,
    val toUserIcon: String? = null,
    val toUserId: Int? = null,
    val toUserName: String? = null,
    val type: Int? = null,
    val updateTime: String? = null
)
