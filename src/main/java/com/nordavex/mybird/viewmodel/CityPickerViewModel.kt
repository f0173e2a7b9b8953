/*
 * Loads cities through ApiManager and posts the outcome to one of two LiveData: the CityReturnBean
 * on success, an AppException on failure.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData

import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class CityPickerViewModel : BaseViewModel() {
    val cityBySearchSuccess by lazy { MutableLiveData<CityReturnBean>() }
    val cityBySearchFailure by lazy { MutableLiveData<AppException>() }
    fun cityBySearch() =operate(false,{
        cityBySearchFailure.value = it
    }) {
        val result = ApiManager.apiService.cityBySearch()
        // Only code 9200 counts as success; any other code goes to the failure stream with its
        // message.
        if (result.code == 9200) {
            cityBySearchSuccess.value = result.data
        } else {
            cityBySearchFailure.value = AppException(result.code, result.message)
        }
    }
}
