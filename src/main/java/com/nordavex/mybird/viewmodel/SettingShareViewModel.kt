/*
 * Requests share data without a loading indicator and reports the outcome through a success
 * LiveData holding the response data and a failure LiveData holding an AppException.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class SettingShareViewModel : BaseViewModel() {

    val shareByQrCodeSuccess: MutableLiveData<ShareReturnBean> by lazy { MutableLiveData() }

    val shareByQrCodeFailure: MutableLiveData<AppException> by lazy { MutableLiveData() }

    fun shareByQrCode() {
        operate(showLoading = false, {
            shareByQrCodeFailure.value = it
        }) {
            val result = ApiManager.apiService.shareByQrCode()
            // Any code other than 9200, and any error passed to operate's first lambda, ends up in
            // shareByQrCodeFailure.
            if (result.code == 9200) {
                shareByQrCodeSuccess.value = result.data
            } else {
                shareByQrCodeFailure.value = AppException(result.code, result.message)
            }
        }
    }
}
