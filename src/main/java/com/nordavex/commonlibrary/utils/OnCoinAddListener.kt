/*
 * Callback that receives a coin amount as a Double from the coin check.
 */
package com.nordavex.commonlibrary.utils

interface OnCoinAddListener {
    fun coinAdd(coinNum: Double)
}
