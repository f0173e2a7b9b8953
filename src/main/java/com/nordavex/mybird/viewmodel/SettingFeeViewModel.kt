/*
 * Sends a configuration update of a type and value through the shared API service, then reports
 * the outcome through two lazily created LiveData fields: text on success, an AppException on
 * failure.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

/**
 * 费用说明
 */
class SettingFeeViewModel : BaseViewModel() {

    //更新费用配置接口
    val configByUpdateSuccess by lazy { MutableLiveData<String>() }
    val configByUpdateFailure by lazy { MutableLiveData<AppException>() }

    fun configByUpdate(type:Int,paramValue:String) {
        operate(false,{
            configByUpdateFailure.value = it
        }) {
            val result = ApiManager.apiService.configByUpdate(type,paramValue)
            // Only code 9200 counts as success; any other code goes to the failure field with the
            // server's code and message.
            if (result.code == 9200) {
                configByUpdateSuccess.value = if (result.data.isNullOrEmpty()) result.message else result.data
            } else {
                configByUpdateFailure.value = AppException(result.code,result.message)
            }
        }
    }

}
