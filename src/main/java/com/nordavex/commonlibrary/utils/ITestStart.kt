/*
 * Starts either the exclusive date page or the start page for infoDesUserId, as chosen by isDate.
 */
package com.nordavex.commonlibrary.utils

import android.content.Context

/*
功能：开始日期页面或者开始页面
传递的参数：context，isDate，infoDesUserId
isDate：是否展示专属日期
*/
interface ITestStart {
    fun startDes(context: Context, isDate: Boolean, infoDesUserId: String)
}
