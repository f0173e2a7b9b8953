/*
 * Immutable holder for a chat message's sender, content, type and send time.
 */
package com.nordavex.mybird.viewmodel

data class Entity(
    val action: Int,
    val chatType: Int,
    val content: String,
    val nickname: String,
    val sendTime: Int,
    val sender: String,
    val version: Int
)
