/*
 * Callback reporting online status together with an error message string.
 */
package com.nordavex.commonlibrary.utils

interface OnUserOnlineListener {
    fun online(isOnline: Boolean, errMsg: String)
}
