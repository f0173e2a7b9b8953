/*
 * Callback reporting whether becoming the given user's fan succeeded.
 */
package com.nordavex.commonlibrary.utils

interface OnFansOthersByAddListener {
    fun fansOthersByAdd(isSuccess:Boolean)
}
