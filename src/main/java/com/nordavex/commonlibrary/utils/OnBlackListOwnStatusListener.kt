/*
 * Callback reporting whether the current user is blacklisted by the queried user.
 */
package com.nordavex.commonlibrary.utils

interface OnBlackListOwnStatusListener {
    fun blacklistOwnStatus(isBlacked:Boolean)
}
