/*
 * Requests every permission in the array and hands the caller an RxJava Disposable through
 * OnCloseDisposeListener for later disposal.
 */
package com.nordavex.commonlibrary.utils

import android.content.Context

/*
功能：申请权限
传递的参数：context，mListPermission，onCloseDisposeListener
mListPermission：权限集合
*/
interface ITestOpenPermission {
    fun openPermission(context:Context,mListPermission:Array<String>,onCloseDisposeListener: OnCloseDisposeListener)
}
