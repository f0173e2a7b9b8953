/*
 * Exception that carries an error code, a display message and log text, built from explicit values
 * or from an Error and its cause.
 */
package com.nordavex.mvvm.network

class AppException : Exception {

    var errorMsg: String
    var errCode: Int
    var errorLog: String?

    constructor(
        errCode: Int,
        error: String?, errorLog: String? = ""
    ) : super(error) {
        // A null error is replaced by a fixed fallback message.
        errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        // A null errorLog falls back to errorMsg.
        this.errorLog = errorLog ?: errorMsg
    }

    constructor(error: Error, e: Throwable?) : super() {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
    }
}
