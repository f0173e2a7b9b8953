/*
 * Submits a complaint or advice entry, with up to four optional image strings, through
 * ApiManager.apiService. The result goes to feedbackByAddSuccess or feedbackByAddFailure. The
 * class extends BaseViewPhotoVideoModel rather than BaseViewModel.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.base.BaseViewPhotoVideoModel

class SettingComplaintAdviceViewModel:BaseViewPhotoVideoModel(){

    val feedbackByAddSuccess by lazy { MutableLiveData<String>() }
    val feedbackByAddFailure by lazy { MutableLiveData<AppException>() }
    fun feedbackByAdd(type: Int, phone: String, content: String, img1: String? = null
                          ,img2: String? = null,img3: String? = null,img4: String? = null) = operate(false, {
        feedbackByAddFailure.value = it
    }) {
        val result = ApiManager.apiService.feedbackByAdd(type, phone, content, img1
            ,img2,img3,img4)
        // 9200 is the server's success code
        if (result.code == 9200) {
            // Fall back to the message when the response carries no data
            feedbackByAddSuccess.value = if(!result.data.isNullOrEmpty()) result.data else result.message
        } else {
            // A non-9200 code is wrapped with the server's code and message, so observers get the
            // same AppException type as for errors routed through operate's handler.
            feedbackByAddFailure.value = AppException(result.code,result.message)
        }
    }
}
