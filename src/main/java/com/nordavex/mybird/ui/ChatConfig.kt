/*
 * Immutable holder for five integer chat settings: do-not-disturb, plus answer and price for video
 * and voice.
 */
package com.nordavex.mybird.ui

data class ChatConfig(
    val doNotDisturb: Int,
    val videoAnswer: Int,
    val videoPrice: Int,
    val voiceAnswer: Int,
    val voicePrice: Int
)
