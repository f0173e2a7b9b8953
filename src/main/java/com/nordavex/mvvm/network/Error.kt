/*
 * Two client-side errors with their codes and user messages, used when a failure is not already an
 * AppException.
 */
package com.nordavex.mvvm.network

/**
 * The client-side failures an [AppException] is made from: [key] is the code, [value] the message shown.
 */
enum class Error(val key: Int, val value: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试")
}
