/*
 * Submits cnid, name and three image strings in one request, then routes the outcome to a success
 * text or a failure AppException, each held in lazily created LiveData.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.base.BaseViewPhotoVideoModel
import com.nordavex.mybird.api.ApiManager

/**
 * 实名认证
 */
class SettingRealNameViewModel : BaseViewPhotoVideoModel() {

    //提交实名认证信息接口
    val realByPersonNameSuccess by lazy { MutableLiveData<String>() }
    val realByPersonNameFailure by lazy { MutableLiveData<AppException>() }

    fun realByPersonName(cnid: String,name: String,authenticationFrontImg: String,authenticationReverseImg: String,faceImg: String) {
        // Passes true to operate, where the configuration view models pass false.
        operate(true,{
            realByPersonNameFailure.value = it
        }) {
            val result = ApiManager.apiService.realByPersonName(cnid,name,authenticationFrontImg,authenticationReverseImg,faceImg)
            // A code other than 9200 becomes an AppException carrying the server's code and
            // message.
            if (result.code == 9200) {
                realByPersonNameSuccess.value = if (result.data.isNullOrEmpty()) result.message else result.data
            } else {
                realByPersonNameFailure.value = AppException(result.code,result.message)
            }
        }
    }
}
