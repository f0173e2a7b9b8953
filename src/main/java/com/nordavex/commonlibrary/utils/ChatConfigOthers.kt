/*
 * Holds a user's id, nickname and optional video, voice and message prices, each defaulting to
 * null.
 */
package com.nordavex.commonlibrary.utils

data class ChatConfigOthers(
    val userId: Int,
    val nickName: String,
    val videoPrice: Int? = null,
    val voicePrice: Int? = null,
    val msgPrice: Int? = null,
)
