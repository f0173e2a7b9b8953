/*
 * Sends reject and cancel requests for an appointment id with remarks, and reports the outcome
 * through a success and failure LiveData pair per action. Each request runs inside operate: an
 * exception passed to the handler lambda goes to the failure LiveData, while a returned response
 * is split by its code.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class DateOrderRejectCancelViewModel : BaseViewModel() {
    /**
     * Lazy delegation builds each LiveData only on first access.
     */
    val dateByRejectSuccess by lazy { MutableLiveData<String>() }
    val dateByRejectFailure by lazy { MutableLiveData<AppException>() }
    fun dateByReject(id: Int, remarks: String) {
        operate(true, {
            // The handler publishes the exception and then returns it unchanged.
            dateByRejectFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.dateByReject(id, remarks)
            // 9200 is the server's success code
            if (result.code == 9200) {
                val data = result.data
                // A null or empty data falls back to the server message, so observers always get a
                // string.
                if (data.isNullOrEmpty()) {
                    dateByRejectSuccess.value = result.message
                } else {
                    dateByRejectSuccess.value = data
                }
            } else {
                // Any code other than 9200 is wrapped with the server's code and message.
                dateByRejectFailure.value = AppException(result.code, result.message)
            }
        }
    }

    val dateByCancelSuccess by lazy { MutableLiveData<String>() }
    val dateByCancelFailure by lazy { MutableLiveData<AppException>() }
    /**
     * Same flow as dateByReject, but it reports through the cancel LiveData pair.
     */
    fun dateByCancel(id: Int, remarks: String) {
        operate(true, {
            dateByCancelFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.dateByCancel(id, remarks)
            // 9200 is the server's success code
            if (result.code == 9200) {
                val data = result.data
                if (data.isNullOrEmpty()) {
                    dateByCancelSuccess.value = result.message
                } else {
                    dateByCancelSuccess.value = data
                }
            } else {
                dateByCancelFailure.value = AppException(result.code, result.message)
            }
        }
    }
}
