/*
 * Callback reporting whether the friend was deleted.
 */
package com.nordavex.commonlibrary.utils

interface OnFriendDeleteListener {
    fun friendDelete(isDelete: Boolean)
}
