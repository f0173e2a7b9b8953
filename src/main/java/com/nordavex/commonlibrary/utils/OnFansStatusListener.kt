/*
 * Callback reporting whether the two users are friends.
 */
package com.nordavex.commonlibrary.utils

interface OnFansStatusListener {
    fun fanStatus(isFriend:Boolean)
}
