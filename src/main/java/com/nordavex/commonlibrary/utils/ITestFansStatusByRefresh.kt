/*
 * Passes a flag saying whether fan and follow counts should be updated, with no result.
 */
package com.nordavex.commonlibrary.utils

/*
功能：更新粉丝关注数量
传递的参数：isRefresh
isRefresh：是否更新
*/
interface ITestFansStatusByRefresh {
    fun fansStatusByRefresh(isRefresh:Boolean)
}
