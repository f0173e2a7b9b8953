/*
 * Logs the user out with a loading indicator and reports the result through a success LiveData of
 * a message string and a failure LiveData of an AppException.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class SettingViewModel : BaseViewModel() {

    val logoutSuccess: MutableLiveData<String> by lazy { MutableLiveData() }

    val logoutFailure: MutableLiveData<AppException> by lazy { MutableLiveData() }
    fun logout(){
        operate(showLoading = true, {
            logoutFailure.value = it
        }) {
            val result = ApiManager.apiService.logout()
            // Any code other than 9200 becomes an AppException carrying the response code and
            // message, and errors from operate's first lambda go to the same LiveData.
            if (result.code == 9200) {
                // 没有返回数据时用提示信息代替
                val msg = if (result.data.isNullOrEmpty()) result.message else result.data as String
                logoutSuccess.value = msg
            } else {
                logoutFailure.value = AppException(result.code, result.message)
            }
        }
    }

}
