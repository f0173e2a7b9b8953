/*
 * Submits alipayAccount and alipayName to the API with a loading indicator and reports the outcome
 * through a success LiveData of a string and a failure LiveData of an AppException.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class SettingWithdrawViewModel : BaseViewModel() {

    val realByAccountAlpaySuccess: MutableLiveData<String> by lazy { MutableLiveData() }

    val realByAccountAlpayFailure: MutableLiveData<AppException> by lazy { MutableLiveData() }
    fun realByAccountAlpay(alipayAccount:String,alipayName:String){
        operate(showLoading = true, {
            realByAccountAlpayFailure.value = it
        }) {
            val result = ApiManager.apiService.realByAccountAlpay(alipayAccount,alipayName)
            if (result.code == 9200) {
                // Success posts the response message rather than data, so observers receive the
                // server's text.
                realByAccountAlpaySuccess.value = result.message
            } else {
                realByAccountAlpayFailure.value = AppException(result.code, result.message)
            }
        }
    }

}
