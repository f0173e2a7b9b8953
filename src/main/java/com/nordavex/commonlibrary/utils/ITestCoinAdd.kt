/*
 * Checks whether a coin balance is enough to start a call; the result comes through
 * OnCoinAddListener.
 */
package com.nordavex.commonlibrary.utils

/*
功能：是否有足够金币数发起通话
传递的参数：coinNum
coinNum：金币余额
*/
interface ITestCoinAdd {
    fun coinAdd(coinNum: Double, onCoinAddListener: OnCoinAddListener)
}
