package com.nordavex.mybird.viewmodel

import java.io.Serializable

/**
 * Every field defaults to null, so ChatConfig() with no arguments is valid.
 */
data class ChatConfig(
    val doNotDisturb: Int? = null, //免打扰 0否 1是
    val videoAnswer: Int? = null, //视频自动应答 0否 1是
    val videoPrice: Int? = null, //视频定价 单位：金币
    val voiceAnswer: Int? = null,//语音自动应答 0否 1是
    val voicePrice: Int? = null,//语音定价 单位：金币
    val msgPrice: Int? = null//消息定价 单位：金币

) : Serializable
