/*
 * Follows another user through ApiManager.apiService.fansOthersByAdd and tells the listener
 * whether it worked, running the request in a GlobalScope coroutine so the result arrives later
 * and off the main thread. Unlike the blacklist calls, failures are also shown to the user as a
 * toast.
 */
package com.nordavex.mybird.autoservice

import com.blankj.utilcode.util.LogUtils
import com.nordavex.commonlibrary.utils.ITestFansOthersByAdd
import com.nordavex.commonlibrary.utils.OnFansOthersByAddListener
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.utils.MyBirdUtils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TestFansFriend : ITestFansOthersByAdd {
    /**
     * 关注其他用户
     */
    override fun fansOthersByAdd(
        userId: Int,
        onFansOthersByAddListener: OnFansOthersByAddListener
    ) {
        GlobalScope.launch {
            try {
                val response = ApiManager.apiService.fansOthersByAdd(userId)
                // Only code 9200 is success; other codes are logged and the server's message is
                // toasted as is.
                when (response.code) {
                    9200 -> {
                        onFansOthersByAddListener.fansOthersByAdd(true)
                        return@launch
                    }
                    else -> {
                        LogUtils.e(
                            TAG,
                            "janeDoe fansOthersByAdd: code=${response.code}, message=${response.message}"
                        )
                        MyBirdUtils.showToast(response.message)
                        onFansOthersByAddListener.fansOthersByAdd(false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(TAG, "janeDoe fansOthersByAdd: e=${e.message}")
                // Exceptions get a fixed message instead, since there is no response message to
                // show.
                MyBirdUtils.showToast("网络不稳定，请稍后再试")
                onFansOthersByAddListener.fansOthersByAdd(false)
            }
        }
    }
}
