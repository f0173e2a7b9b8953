/*
 * Queries dates through the shared API service and splits the result across two LiveData fields
 * for observers. A response code of 9200 posts the response data to the success field. Any other
 * code is wrapped in an AppException with the response message and posted to the failure field,
 * and so is an exception handed to the error callback.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.api.ApiManager

class InfoDateViewModel : BaseViewModel() {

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
        // The failure field gets the exception before the lambda returns it unchanged to operate.
        operate(false,{
            dateBySearchFailure.value = it
            it
        }){
            // Named arguments pass each filter through, and pageSize stays 20 unless the caller
            // overrides it.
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
