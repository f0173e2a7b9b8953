/*
 * Asks the API, on a GlobalScope coroutine, whether the given anchor's fan status is set, and
 * reports a Boolean to the OnFansStatusListener. @AutoService registers the class as an
 * ITestFansStatus provider for ServiceLoader lookup. The listener gets the server's value on code
 * 9200, and false on any other code or on any exception. It runs on the coroutine's thread, not
 * the main thread.
 */
package com.nordavex.mybird.autoservice

import com.blankj.utilcode.util.LogUtils
import com.google.auto.service.AutoService
import com.nordavex.commonlibrary.utils.ITestFansStatus
import com.nordavex.commonlibrary.utils.OnFansStatusListener
import com.nordavex.mybird.api.ApiManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AutoService(ITestFansStatus::class)
class TestFansStatus : ITestFansStatus {
    override fun fansStatus(
        anchorId: String,
        onFansStatusListener: OnFansStatusListener
    ) {
        GlobalScope.launch {
            try {
                // A non-numeric anchorId throws NumberFormatException here, which the catch below
                // turns into false.
                val anchorId = anchorId.toInt()
                val check = ApiManager.apiService.fansStatus(anchorId)
                if (check.code == 9200) {
                    // A null data field throws here, and the catch block reports false.
                    onFansStatusListener.fanStatus(check.data!!)
                } else {
                    LogUtils.e(TAG, "xiaoXiao TestFansStatus: code=" + check.code + ", message=" + check.message)
                    onFansStatusListener.fanStatus(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(TAG, "xiaoXiao TestFansStatus: e=" + e.message)
                onFansStatusListener.fanStatus(false)
            }
        }
    }
}
