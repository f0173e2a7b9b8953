/*
 * Reports the outcome of calling realByPersonVerify through two LiveData fields that a view
 * observes. A 9200 response code posts a string to the success field, while any other code, or an
 * exception routed to operate's error lambda, posts an AppException to the failure field.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.base.BaseViewPhotoVideoModel

class SettingRealVerifyViewModel : BaseViewPhotoVideoModel() {

    /**
     * 实名时，识别成功，返回接口的data，data为空时返回message
     */
    val realByPersonVerifySuccess: MutableLiveData<String> by lazy { MutableLiveData() }

    val realByPersonVerifyFailure: MutableLiveData<AppException> by lazy { MutableLiveData() }

    /**
     * 实名核验，真人识别
     */
    fun realByPersonVerify(realAuthenticationVideo: String) {
        operate(showLoading = true, error = {
            realByPersonVerifyFailure.value = it
            return@operate it
        }) {
            val result = ApiManager.apiService.realByPersonVerify(realAuthenticationVideo = realAuthenticationVideo)
            if (result.code == 9200) {
                // An empty or null data field falls back to the response message, so observers get
                // text in either case.
                realByPersonVerifySuccess.value = if (result.data.isNullOrEmpty()) result.message else result.data
            } else {
                realByPersonVerifyFailure.value = AppException(errCode = result.code, error = result.message)
            }
        }
    }
}
