/*
 * Sends the user's longitude and latitude to the server and reports the outcome through two
 * LiveData fields that a screen observes.
 */
package com.nordavex.mybird

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class MainViewModel : BaseViewModel() {

    val updateCoordinateSuccess by lazy { MutableLiveData<String?>() }
    val updateCoordinateFailure by lazy { MutableLiveData<AppException>() }

    /**
     * 更新用户坐标
     */
    fun updateCoordinate(longitude: Double, latitude: Double) {
        operate(false, {
            updateCoordinateFailure.value = it
        }, {
            val res = ApiManager.apiService.updateCoordinate(longitude, latitude)
            // Only response code 9200 counts as success. Any other code is wrapped, with the
            // server's message, in an AppException, so error callbacks and rejected responses both
            // reach updateCoordinateFailure.
            if (res.code == 9200) {
                updateCoordinateSuccess.value = res.data
            } else {
                updateCoordinateFailure.value = AppException(res.code, res.message)
            }
        })
    }
}
