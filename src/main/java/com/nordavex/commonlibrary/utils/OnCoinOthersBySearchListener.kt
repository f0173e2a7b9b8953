/*
 * Callback for a chat configuration lookup; ChatConfigOthers may be null and defaults to null.
 */
package com.nordavex.commonlibrary.utils

interface OnCoinOthersBySearchListener {
    fun coinOthersBySearch(isSuccess: Boolean, chatConfigOthers: ChatConfigOthers? = null)
}
