/*
 * Holds four read-only strings: head portrait, nickname, QR code and its content.
 */
package com.nordavex.mybird.viewmodel

data class ShareReturnBean(
    val headPortrait: String,
    val nickName: String,
    val qrCode: String,
    val qrCodeContent: String
)
