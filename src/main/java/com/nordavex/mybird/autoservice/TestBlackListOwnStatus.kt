/*
 * Asks ApiManager.apiService.blacklistOwnStatus for userId's Boolean flag and hands it to the
 * listener from a GlobalScope coroutine, so the answer arrives later and off the main thread.
 */
package com.nordavex.mybird.autoservice

import com.blankj.utilcode.util.LogUtils
import com.nordavex.commonlibrary.utils.ITestBlackListOwnStatus
import com.nordavex.commonlibrary.utils.OnBlackListOwnStatusListener
import com.nordavex.mybird.api.ApiManager

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TestBlackListOwnStatus : ITestBlackListOwnStatus {
    override fun blacklistOwnStatus(
        userId: Int,
        onBlackListOwnStatusListener: OnBlackListOwnStatusListener
    ) {
        GlobalScope.launch {
            try {
                val response = ApiManager.apiService.blacklistOwnStatus(userId)
                when (response.code) {
                    9200 -> {
                        // On code 9200 the data field is cast to Boolean; a null or non-Boolean
                        // payload throws, and the catch reports false instead.
                        onBlackListOwnStatusListener.blacklistOwnStatus(response.data as Boolean)
                        return@launch
                    }
                    else -> {
                        // Any other code is logged and treated as false.
                        LogUtils.e(
                            TAG,
                            "janeDoe blackByStatus: code=${response.code}, message=${response.message}"
                        )
                        onBlackListOwnStatusListener.blacklistOwnStatus(false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(TAG, "janeDoe blackByStatus: e=${e.message}")
                onBlackListOwnStatusListener.blacklistOwnStatus(false)
            }
        }
    }
}
