/*
 * Loads the data behind the Me screen's counters. mineBySearch calls the API through the inherited
 * operate helper and posts the response data to mineBySearchSuccess only when the code is 9200.
 * Other codes, and exceptions passed to the error lambda, go to mineBySearchFailure.
 */
package com.nordavex.mybird.ui

import androidx.lifecycle.MutableLiveData

import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class MeViewModel : BaseViewModel() {

    val mineBySearchSuccess: MutableLiveData<MineOuterReturnBean> by lazy {
        MutableLiveData<MineOuterReturnBean>()
    }
    val mineBySearchFailure: MutableLiveData<AppException> by lazy {
        MutableLiveData<AppException>()
    }

    fun mineBySearch() {
        operate(
            false,
            {
                mineBySearchFailure.value = it
                it
            },
            {
                val result = ApiManager.apiService.mineBySearch()
                if (result.code == 9200) {
                    mineBySearchSuccess.value = result.data
                } else {
                    mineBySearchFailure.value = AppException(result.code, result.message)
                }
            })
    }
}
