/*
 * Starts a report against the user identified by the string toUserId.
 */
package com.nordavex.commonlibrary.utils

import android.content.Context

/*
功能：举报
传递的参数：context，toUserId
toUserId：被投诉用户用户id
*/
interface ITestReport {
    fun startReport(context: Context, toUserId: String)
}
