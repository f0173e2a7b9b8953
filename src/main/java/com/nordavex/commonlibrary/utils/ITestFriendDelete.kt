/*
 * Deletes the friend with fansId, starting from a Context; the listener reports whether the
 * deletion happened.
 */
package com.nordavex.commonlibrary.utils

import android.content.Context

/*
功能：删除好友
传递的参数：context fansId
fansId：被删除好友ID
*/
interface ITestFriendDelete {
    fun friendDelete(context: Context, fansId: Int, onFriendDeleteListener: OnFriendDeleteListener)
}
