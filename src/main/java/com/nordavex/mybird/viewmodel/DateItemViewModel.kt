/*
 * Runs a paged date search through the API service and reports the outcome through two lazily
 * created LiveData fields for observers. dateBySearch passes its filters to ApiManager.apiService
 * inside operate. A 9200 result posts its data to dateBySearchSuccess, and any other code posts an
 * AppException to dateBySearchFailure.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.api.ApiManager

class DateItemViewModel : BaseViewModel() {

    val dateBySearchSuccess: MutableLiveData<BaseResponseInner<DateListReturnBean>> by lazy { MutableLiveData<BaseResponseInner<DateListReturnBean>>() }
    /**
     * Receives both errors caught by operate and non-9200 results, so observers handle a single
     * failure path.
     */
    val dateBySearchFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    /**
     * Only pageSize has a non-null default (20); every filter is forwarded to the service in the
     * same order.
     */
    fun dateBySearch(
        mode: String? = null,
        gender: Int? = null,
        longitude: Double? = null,
        latitude: Double? = null,
        city: String? = null,
        userId: Int? = null,
        orderCondition: Int? = null,
        pageNum: Int? = null,
        pageSize: Int = 20,
        date: String? = null
    ) {
        operate(false, {
            dateBySearchFailure.value = it
            it
        }, {
            val result = ApiManager.apiService.dateBySearch(
                mode,
                gender,
                longitude,
                latitude,
                city,
                userId,
                orderCondition,
                pageNum,
                pageSize,
                date
            )
            // 9200: search succeeded
            if (result.code == 9200) {
                dateBySearchSuccess.value = result.data
            } else {
                // Wraps the server's code and message so this case reaches observers as an
                // AppException.
                dateBySearchFailure.value = AppException(result.code, result.message)
            }
        })
    }
}
