/*
 * Fetches date configurations of one type through BaseViewModel.operate and reports the result on
 * two LiveData streams: the list on success, or an AppException for a thrown error or any reply
 * code other than 9200.
 */
package com.nordavex.mybird.ui

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.viewmodel.DateConfigReturnBean

class DateViewModel : BaseViewModel() {

    val dateBySearchSuccess by lazy { MutableLiveData<ArrayList<DateConfigReturnBean>>() }

    val dateBySearchFailure by lazy { MutableLiveData<AppException>() }

    fun dateBySearch(type: Int) {
        operate(false, {
            // The error lambda posts the exception it receives and returns that same exception.
            dateBySearchFailure.value = it
            it
        }, {
            val ret = ApiManager.apiService.dateBySearch(type)
            if (ret.code == 9200) {
                dateBySearchSuccess.value = ret.data
            } else {
                val baseBean = AppException(ret.code, ret.message)
                dateBySearchFailure.value = baseBean
            }
        })
    }

}
