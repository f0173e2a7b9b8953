/*
 * Generic response envelope that pairs an optional data payload with a status code and a message.
 */
package com.nordavex.mvvm.network

data class BaseResponse<out T>(
    val data: T? = null,
    val code: Int,
    val message: String,
)
