/*
 * Calls the logout-by-cancellation endpoint and publishes a message string on success or an
 * AppException on failure, both through lazily created LiveData.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class SettingAccountSafetyViewModel : BaseViewModel() {

    val logoutByCancellationSuccess: MutableLiveData<String> by lazy { MutableLiveData() }
    val logoutByCancellationFailure: MutableLiveData<AppException> by lazy { MutableLiveData() }

    /**
     * 注销账号
     */
    fun logoutByCancellation() {
        // The error lambda posts the exception to the failure field and returns it unchanged to
        // operate.
        operate(false, {
            logoutByCancellationFailure.value = it
            it
        }, {
            val result = ApiManager.apiService.logoutByCancellation()
            if (result.code == 9200) {
                // When data is null or empty, the response message is posted instead; for example,
                // data "" with message "ok" posts "ok".
                logoutByCancellationSuccess.value =
                    if (result.data.isNullOrEmpty()) result.message else result.data
            } else {
                logoutByCancellationFailure.value = AppException(result.code, result.message)
            }
        })
    }
}
