/*
 * Exposes three server calls (sending an SMS code, binding a bank card and fetching account data)
 * as pairs of success and failure LiveData for a screen to observe. Each method hands the
 * inherited operate an error handler, which posts the caught AppException to the failure LiveData,
 * and a request block. The block sorts the result by its code, with 9200 as the only success code,
 * turning any other code into a new AppException built from that code and message.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class SettingBankViewModel : BaseViewModel() {
    val smsSendSuccess by lazy { MutableLiveData<String>() }
    val smsSendFailure by lazy { MutableLiveData<AppException>() }
    fun smsSend(phone: String) {
        operate(true, {
            smsSendFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.smsSend(phone)
            if (result.code == 9200) {
                // A null data posts the message instead, but an empty string is posted as it is.
                smsSendSuccess.value = if (result.data == null) result.message else result.data
            } else {
                smsSendFailure.value = AppException(result.code, result.message)
            }
        }
    }

    val accountCardByBindingSuccess by lazy { MutableLiveData<String>() }
    val accountCardByBindingFailure by lazy { MutableLiveData<AppException>() }
    fun accountCardByBinding(bankCardName: String, bankCardNumber: String, bankCardType: String) {
        operate(true, {
            accountCardByBindingFailure.value = it
            it
        }) {
            val result =
                ApiManager.apiService.accountCardByBinding(bankCardName, bankCardNumber, bankCardType)
            if (result.code == 9200) {
                // isNullOrEmpty makes an empty card result fall back to the message too, so ""
                // never reaches observers.
                accountCardByBindingSuccess.value = if (result.data.isNullOrEmpty()) result.message else result.data
            } else {
                accountCardByBindingFailure.value = AppException(result.code, result.message)
            }
        }
    }

    val accountBySearchSuccess by lazy { MutableLiveData<AccountReturnBean?>() }
    val accountBySearchFailure by lazy { MutableLiveData<AppException>() }
    fun accountBySearch() {
        operate(false, {
            accountBySearchFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.accountBySearch()
            if (result.code == 9200) {
                // The LiveData type is nullable, so a success with null data is still posted and
                // observers must handle null.
                accountBySearchSuccess.value = result.data
            } else {
                accountBySearchFailure.value = AppException(result.code, result.message)
            }
        }
    }
}
