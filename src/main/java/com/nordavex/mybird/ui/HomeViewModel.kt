/*
 * Checks a version string against the server and reports the outcome through two LiveData fields.
 * versionByCheck runs the request through the inherited operate helper. It posts the response data
 * to versionByCheckSuccess when the code is 9200. It posts an AppException to
 * versionByCheckFailure for any other code, or when operate hands one to the error lambda.
 */
package com.nordavex.mybird.ui

import androidx.lifecycle.MutableLiveData

import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.viewmodel.VersionReturnBean

class HomeViewModel : BaseViewModel() {

    val versionByCheckSuccess: MutableLiveData<VersionReturnBean> by lazy {
        MutableLiveData<VersionReturnBean>()
    }
    val versionByCheckFailure: MutableLiveData<AppException> by lazy {
        MutableLiveData<AppException>()
    }

    fun versionByCheck(version: String) {
        operate(
            false,
            {
                versionByCheckFailure.value = it
                it
            },
            {
                val result = ApiManager.apiService.versionByCheck(version)
                if (result.code == 9200) {
                    versionByCheckSuccess.value = result.data
                } else {
                    versionByCheckFailure.value = AppException(result.code, result.message)
                }
            })
    }
}
