/*
 * Runs a filtered video search through ApiManager and reports the outcome on two lazily created
 * LiveData holders, one for the result data and one for AppException failures. Observe both before
 * calling videoBySearch.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.api.ApiManager

class VideoNewItemViewModel : BaseViewModel() {

    val videoBySearchSuccess by lazy {
        MutableLiveData<BaseResponseInner<VideoItemReturnBean>>()
    }

    val videoBySearchFailure by lazy {
        MutableLiveData<AppException>()
    }

    fun videoBySearch(city: String? = null, gender: Int? = null, longitude: Double? = null,latitude: Double? = null,pageNum:Int? = null) {
        // The error lambda posts the exception to videoBySearchFailure and returns it unchanged.
        operate(false, {
            videoBySearchFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.videoBySearch(city, gender,longitude,latitude,pageNum)
            // 9200 is the server's success code
            if (result.code == 9200) {
                videoBySearchSuccess.value = result.data
            } else {
                // Any other code becomes an AppException, so observers see server rejections and
                // thrown errors in one place.
                videoBySearchFailure.value = AppException(result.code, result.message)
            }
        }
    }
}
