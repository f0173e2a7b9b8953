/*
 * Sends account payments and user-detail lookups to the API service and reports each outcome
 * through a success/failure pair of LiveData. Each request runs through the inherited operate with
 * a block and an error handler. A response code of 9200 means success; any other code is wrapped
 * in an AppException with the server's code and message. Thrown errors go straight to the same
 * failure LiveData.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class VipCenterViewModel : BaseViewModel() {
    val accountRechargeSuccess by lazy { MutableLiveData<String>() }
    val accountRechargeFailure by lazy { MutableLiveData<AppException>() }

    fun accountPay(bizId :Int, bizType :Int,  tradeType :Int,  money :Double,  paymentType :Int) {
        operate(
            showLoading = true,

            block = {
                val response = ApiManager.apiService.accountPay(bizId,bizType,tradeType,money,paymentType)
                if (response.code == 9200) {
                    //request success
                    accountRechargeSuccess.value = if (response.data != null && response.data.isNotEmpty())
                        // An empty or null data string falls back to the server message, so
                        // observers still get some text on success.
                        response.data as String else response.message
                } else {
                    accountRechargeFailure.value = AppException(response.code, response.message)
                }
            },
            error = {
                accountRechargeFailure.value = it
            })
    }

    val infoDesSuccess by lazy { MutableLiveData<InfoDesReturnBean>() }
    val infoDesFailure by lazy { MutableLiveData<AppException>() }
    /**
     * Both identifiers default to null so a caller can pass either one; they go to the service
     * unchanged, and this call runs without a loading indicator.
     */
    fun getUserDetailBySearch(userId: Int? =null,imUserId :String? =null) {
        operate(
            showLoading = false,
            block = {
                val response = ApiManager.apiService.getUserDetailBySearch(userId, imUserId)
                if (response.code == 9200) {
                    // request success
                    infoDesSuccess.value = response.data
                } else {
                    infoDesFailure.value = AppException(response.code, response.message)
                }
            },
            error = {
                infoDesFailure.value = it
            })
    }
}
