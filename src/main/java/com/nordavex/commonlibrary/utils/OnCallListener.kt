/*
 * Callback with the chosen call position plus the voice and video prices.
 */
package com.nordavex.commonlibrary.utils

interface OnCallListener {
    fun call(position:Int,voicePrice:Int,videoPrice:Int)
}
