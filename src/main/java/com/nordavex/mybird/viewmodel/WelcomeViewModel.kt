/*
 * Requests user details and configuration from the API service and publishes each outcome to its
 * own pair of success and failure LiveData. Each request runs inside BaseViewModel's operate,
 * whose error lambda posts the exception and returns it.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

/**
 * 启动界面ViewModel
 */
class WelcomeViewModel : BaseViewModel() {

    val infoDesSuccess by lazy { MutableLiveData<InfoDesReturnBean>() }

    val infoDesFailure by lazy { MutableLiveData<AppException>() }

    //获取配置信息
    val configBySearchSuccess by lazy { MutableLiveData<ConfigOuterReturnBean>() }

    val configBySearchFailure by lazy { MutableLiveData<AppException>() }

    /**
     * Either id may be null, and both are passed to the service unchanged.
     */
    fun getUserDetailBySearch(userId: Int? = null, imUserId: String? = null) {
        operate(false, {
            infoDesFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.getUserDetailBySearch(userId, imUserId)
            // Only code 9200 counts as success; any other code becomes an AppException with the
            // server's code and message, posted to the same LiveData as thrown errors.
            if (result.code == 9200) {
                infoDesSuccess.value = result.data
            } else {
                infoDesFailure.value = AppException(result.code, result.message)
            }
        }
    }

    fun configBySearch() {
        operate(false, {
            configBySearchFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.configBySearch()
            if (result.code == 9200) {
                configBySearchSuccess.value = result.data
            } else {
                configBySearchFailure.value = AppException(result.code, result.message)
            }
        }
    }
}
