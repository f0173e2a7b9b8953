/*
 * Starts a call from voice and video prices; the listener gets the chosen position and both prices
 * back.
 */
package com.nordavex.commonlibrary.utils

import android.content.Context

/*
功能：通话
传递的参数：context，voicePrice，videoPrice
*/
interface ITestCall {
    fun startCall(context: Context, voicePrice: Int, videoPrice: Int, onCallListener: OnCallListener)
}
