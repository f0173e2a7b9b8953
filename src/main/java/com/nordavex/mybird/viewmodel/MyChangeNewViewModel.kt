/*
 * Holds LiveData for two account requests, a withdrawal and an account details query. Each method
 * runs its request through operate and posts either the result or an AppException to that
 * request's own success or failure LiveData.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class MyChangeNewViewModel : BaseViewModel() {
    /**
     * Each request has a separate success and failure LiveData, created lazily on first access, so
     * observers can watch each outcome on its own.
     */
    val accountByWithdrawSuccess by lazy { MutableLiveData<String>() }
    val accountByWithdrawFailure by lazy { MutableLiveData<AppException>() }
    val accountBySearchSuccess by lazy { MutableLiveData<AccountReturnBean>() }
    val accountBySearchFailure by lazy { MutableLiveData<AppException>() }

    //   提现接口
    fun accountByWithdraw(money: Double) {

        // The first lambda receives any exception raised by the request, posts it to the failure
        // LiveData and returns that same exception to operate.
        operate(true, {
            accountByWithdrawFailure.value = it
            it
        }, {
            val result = ApiManager.apiService.accountByWithdraw(money)
            // Only code 9200 counts as success; any other code is wrapped with its message into an
            // AppException.
            if (result.code == 9200) {
                // If data is null or empty, the server message is posted instead, so observers
                // still receive a string.
                accountByWithdrawSuccess.value =
                    if (result.data.isNullOrEmpty()) result.message else result.data
            } else {
                accountByWithdrawFailure.value = AppException(result.code, result.message)
            }
        })
    }


    //   账户明细
    fun accountBySearch() {

        // Passes false where the withdrawal passes true.
        operate(false, {
            accountBySearchFailure.value = it
            it
        }, {
            val result = ApiManager.apiService.accountBySearch()
            if (result.code == 9200) {
                accountBySearchSuccess.value = result.data
            } else {
                accountBySearchFailure.value = AppException(result.code, result.message)
            }
        })
    }
}
