/*
 * Requests one page of fan search results from ApiManager.apiService inside operate, then reports
 * the outcome through two lazily created LiveData fields, one for data and one for AppException
 * failures.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData

import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.api.ApiManager

class AttentionViewModel : BaseViewModel() {
    val fansOthersBySearchSuccess by lazy { MutableLiveData<BaseResponseInner<FanOuterReturnBean>>() }
    val fansOthersBySearchFailure by lazy { MutableLiveData<AppException>() }

    fun fansOthersBySearch(pageNum: Int, pageSize: Int = 20) {
        operate(
            false, {
                // The error handler passed to operate posts the exception to observers and returns
                // it unchanged.
                fansOthersBySearchFailure.value = it
                it
            },
            {
                val responseInner = ApiManager.apiService.fansOthersBySearch(pageNum, pageSize)
                when (responseInner.code) {
                    // Only 9200 counts as success; any other code becomes an AppException carrying
                    // the server's code and message.
                    9200 -> {
                        fansOthersBySearchSuccess.value = responseInner.data
                    }
                    else -> {
                        fansOthersBySearchFailure.value =
                            AppException(responseInner.code, responseInner.message)
                    }
                }
            }
        )
    }

}
