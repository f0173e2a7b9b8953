/*
 * Sends a video path to the server through operate, with loading shown, and reports the outcome on
 * two LiveData fields.
 */
package com.nordavex.mybird.ui

import androidx.lifecycle.MutableLiveData

import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.base.BaseViewPhotoVideoModel

class VideoNewViewModel : BaseViewPhotoVideoModel() {
    val videoSuccess: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val videoFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    fun updateVideo(videoPath:String) {
        // Errors raised by the call are posted to videoFailure and handed back unchanged to
        // operate.
        operate(showLoading = true, error = {
            videoFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.updateVideo(videoPath)
            // 成功时优先返回 data，data 为空则返回 message
            if (result.code == 9200) result.data.let {
                videoSuccess.value = if (it.isNullOrEmpty())result.message else result.data
            } else {
                videoFailure.value = AppException(result.code, result.message)
            }

        }
    }
}
