/*
 * Queries your relationship with an anchor; the listener gets whether you are friends.
 */
package com.nordavex.commonlibrary.utils

/*
功能：成为主播之间的关系
传递的参数：anchorId
anchorId：主播ID
*/
interface ITestFansStatus {
    fun fansStatus(anchorId:String, onFansStatusListener:OnFansStatusListener)
}
