/*
 * Adds a user to the blacklist through ApiManager.apiService.blackByAdd and reports a Boolean
 * outcome to the listener. The request runs in a GlobalScope coroutine, so blackByAdd returns at
 * once and the callback comes later, off the main thread.
 */
package com.nordavex.mybird.autoservice

import com.blankj.utilcode.util.LogUtils
import com.nordavex.commonlibrary.utils.ITestBlackByAdd
import com.nordavex.commonlibrary.utils.OnBlackByAddListener
import com.nordavex.mybird.api.ApiManager

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TestBlackByAdd : ITestBlackByAdd {
    /**
     * 黑名单添加
     */
    override fun blackByAdd(
        blacklistUserId: Int,
        blacklistUserName: String,
        onBlackByAddListener: OnBlackByAddListener,
        blacklistUserIcon: String?
    ) {
        GlobalScope.launch {
            try {
                val response =
                    ApiManager.apiService
                        .blackByAdd(blacklistUserId, blacklistUserName, blacklistUserIcon)
                // Only response code 9200 counts as success; any other code is logged with its
                // message and reported as false.
                when (response.code) {
                    9200 -> {
                        onBlackByAddListener.blackByAdd(true)
                        return@launch
                    }
                    else -> {
                        LogUtils.e(
                            TAG,
                            "janeDoe blackByAdd: code=${response.code}, message=${response.message}"
                        )
                        onBlackByAddListener.blackByAdd(false)
                    }
                }
            } catch (e: Exception) {
                // Any exception from the request, or from the listener's own true callback, also
                // ends in a false report.
                e.printStackTrace()
                LogUtils.e(TAG, "janeDoe blackByAdd: e=${e.message}")
                onBlackByAddListener.blackByAdd(false)
            }
        }
    }
}
