/*
 * Declares a check, answered through the listener, of whether the given user has blacklisted you.
 */
package com.nordavex.commonlibrary.utils

/*
功能：判断自己是否被指定用户拉黑
传递的参数：userId
userId：用户ID
*/
interface ITestBlackListOwnStatus {
    fun blacklistOwnStatus(userId: Int, onBlackListOwnStatusListener: OnBlackListOwnStatusListener)
}
