/*
 * Holds LiveData for a recharge request and an account details query. Each method sends its
 * request through operate and posts either the result or an AppException to that request's own
 * success or failure LiveData.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class MyCoinViewModel : BaseViewModel() {
    val accountRechargeSuccess by lazy { MutableLiveData<String>() }
    val accountRechargeFailure by lazy { MutableLiveData<AppException>() }
    val accountBySearchSuccess by lazy { MutableLiveData<AccountReturnBean>() }
    val accountBySearchFailure by lazy { MutableLiveData<AppException>() }

    //   充值接口
    fun accountPay(bizId: Int, bizType: Int, tradeType: Int, money: Double, paymentType: Int) {

        // Exceptions thrown by the request go to accountRechargeFailure and are also returned to
        // operate.
        operate(true, {
            accountRechargeFailure.value = it
            it
        }, {
            // All five arguments are forwarded to the API unchanged, with no checks here.
            val result = ApiManager.apiService.accountPay(bizId, bizType, tradeType, money, paymentType)
            // Code 9200 marks success; data is posted, or the message when data is null or empty.
            if (result.code == 9200) {
                accountRechargeSuccess.value =
                    if (result.data.isNullOrEmpty()) result.message else result.data
            } else {
                accountRechargeFailure.value = AppException(result.code, result.message)
            }
        })
    }


    //   账户明细
    fun accountBySearch() {

        // Matches MyChangeNewViewModel's accountBySearch but posts to this class's own LiveData
        // pair.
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
