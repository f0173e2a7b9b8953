/*
 * Works the same way as SettingFeeViewModel: one call sends a type and value to configByUpdate,
 * and the result lands in one of two lazily created LiveData fields.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

/**
 * 信息提醒
 */
class SettingMsgNotificationViewModel : BaseViewModel(){

    //更新配置接口
    val configByUpdateSuccess by lazy { MutableLiveData<String>() }
    val configByUpdateFailure by lazy { MutableLiveData<AppException>() }

    fun configByUpdate(type:Int,paramValue:String) {
        // Errors that operate hands to this callback reach observers through the same failure
        // field as non-success codes.
        operate(false,{
            configByUpdateFailure.value = it
        }) {
            val result = ApiManager.apiService.configByUpdate(type,paramValue)
            if (result.code == 9200) {
                // Null or empty data falls back to the message, e.g. data "" with message "ok"
                // posts "ok".
                configByUpdateSuccess.value = if (result.data.isNullOrEmpty()) result.message else result.data
            } else {
                configByUpdateFailure.value = AppException(result.code,result.message)
            }
        }
    }
}
