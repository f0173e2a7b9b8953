/*
 * Makes you a fan of the given user; the listener reports success.
 */
package com.nordavex.commonlibrary.utils

/*
功能：成为指定用户粉丝
传递的参数：userId
userId：用户ID
*/
interface ITestFansOthersByAdd {
    fun fansOthersByAdd(userId: Int, onFansOthersByAddListener: OnFansOthersByAddListener)
}
