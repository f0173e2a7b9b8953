/*
 * Requests types by search from the API and publishes the outcome to one of two lazily created
 * LiveData streams, the response data on success or an AppException on failure.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class JobSelectedViewModel:BaseViewModel() {
//--------------------------------------------------------------------------------
    val typesBySearchSuccess by lazy { MutableLiveData<TypesReturnBean>() }
    val typesBySearchFailure by lazy { MutableLiveData<AppException>() }

    /**
     * Results arrive only through the two LiveData fields, so callers observe them instead of
     * using a return value.
     */
    fun typesBySearch(type: Int = 2) {
        operate(false, {
            typesBySearchFailure.value = it
            it
        }, {
            ApiManager.apiService.typesBySearch(type).apply {
                // Only code 9200 publishes data; any other code becomes an AppException carrying
                // that code and message.
                if (code == 9200) {
                    typesBySearchSuccess.value = data
                } else {
                    typesBySearchFailure.value = AppException(code, message)
                }
            }
        })
    }
//--------------------------------------------------------------------------------

}
