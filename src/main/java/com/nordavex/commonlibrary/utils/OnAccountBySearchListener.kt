/*
 * Callback for an account lookup, carrying a success flag and the gold coin balance as a Double.
 */
package com.nordavex.commonlibrary.utils

interface OnAccountBySearchListener {
    fun accountBySearch(isSuccess: Boolean, goldcoinBalance: Double)
}
