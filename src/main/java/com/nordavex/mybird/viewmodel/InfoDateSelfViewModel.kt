/*
 * Runs a paged date search through the shared API service and reports the outcome on two LiveData
 * fields for observers. Only a response code of 9200 fills the success field with the response
 * data. Any other code, or an exception passed to the error callback, fills the failure field, so
 * observers need to watch both.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.api.ApiManager

class InfoDateSelfViewModel : BaseViewModel() {

    val dateBySearchSuccess: MutableLiveData<BaseResponseInner<DateListReturnBean>> by lazy { MutableLiveData<BaseResponseInner<DateListReturnBean>>() }
    val dateBySearchFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }
    //查询约会
    fun dateBySearch(mode: String? = null,
                             gender: Int? = null,
                            longitude: Double? = null,
                            latitude: Double? = null,
                            city: String? = null,
                            userId: Int? = null,
                            orderCondition: Int? = null,
                            pageNum: Int? = null,
                            pageSize: Int = 20,
                             date: String? = null) {
        // The error lambda publishes the exception and hands the same instance back to operate.
        operate(false,{
            dateBySearchFailure.value = it
            it
        }){
            // Every argument is forwarded by name, so pageSize is 20 unless the caller sets it,
            // and the other filters keep whatever null defaults they were given.
            val result = ApiManager.apiService.dateBySearch(mode = mode, gender = gender, longitude = longitude, latitude = latitude,
                    city = city, userId = userId, orderCondition = orderCondition, pageNum = pageNum, pageSize = pageSize,date = date)
            if (result.code == 9200) {
                dateBySearchSuccess.value = result.data
            } else {
                dateBySearchFailure.value = AppException(result.code,result.message)
            }
        }
    }

}
