/*
 * Opens message sending from a Context, passing a request code that identifies the launching
 * target.
 */
package com.nordavex.commonlibrary.utils

import android.content.Context

/*
功能：发送消息
传递的参数：context，requestCode
requestCode：跳转对象请求码
*/
interface ITestMsgCommon {
    fun startMsgCommon(context: Context, requestCode: Int)
}
