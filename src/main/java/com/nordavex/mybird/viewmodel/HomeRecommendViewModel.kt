/*
 * Runs three home-screen network requests through BaseViewModel.operate and reports each outcome
 * through its own pair of LiveData fields. Each method calls the matching ApiManager.apiService
 * endpoint. A response code of 9200 publishes the response's data to the Success field. Any other
 * code is wrapped in an AppException and sent to the Failure field, as is any exception that
 * operate passes to the error lambda.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.api.ApiManager

class HomeRecommendViewModel : BaseViewModel() {
    /**
     * The fields are created lazily on first access, so a screen should observe both the Success
     * and the Failure field of a request to learn its outcome.
     */
    val getHomeDataReturnSuccess by lazy {
        MutableLiveData<BaseResponseInner<HomeDataReturnBean>>()
    }
    val getHomeDataReturnFailure by lazy {
        MutableLiveData<AppException>()
    }

    val recommendByTodaySuccess by lazy {
        MutableLiveData<ArrayList<RecommendTodayReturnBean>>()
    }
    val recommendByTodayFailure by lazy {
        MutableLiveData<AppException>()
    }

    val dateStatusBySearchSuccess by lazy {
        MutableLiveData<Boolean>()
    }
    val dateStatusBySearchFailure by lazy {
        MutableLiveData<AppException>()
    }

    /**
     * 搜索
     */
    fun getHomeDataBySearch(
        gender: Int,
        city: String? = null,
        nickName: String? = null,
        ageCondition: Int? = null,
        education: Int? = null,
        realAuthenticationStatus: Int? = null,
        minHeight: Int? = null,
        maxHeight: Int? = null,
        longitude: Double? = null,
        latitude: Double? = null,
        pageNum: Int? = null
    ) {
        // The error lambda posts the exception to the failure LiveData and returns that same
        // exception to operate.
        operate(false, {
            getHomeDataReturnFailure.value = it
            it
        }) {
            // Arguments are passed by position, so their order must match the parameter order of
            // the apiService declaration.
            ApiManager.apiService.getHomeDataBySearch(
                gender, city, nickName, ageCondition, education, realAuthenticationStatus, minHeight, maxHeight, longitude, latitude, pageNum
            ).apply {
                // 9200 is the only success code; any other code, together with the server message,
                // reaches the same failure LiveData as thrown errors.
                if (code == 9200) {
                    getHomeDataReturnSuccess.value = data
                } else {
                    getHomeDataReturnFailure.value = AppException(code, this.message)
                }
            }
        }
    }

    /**
     * Follows the same success and failure pattern as the search, with gender as the only
     * argument.
     */
    fun recommendByToday(gender: Int) {
        operate(false, {
            recommendByTodayFailure.value = it
            it
        }) {
            ApiManager.apiService.recommendByToday(gender).apply {
                if (code == 9200) {
                    recommendByTodaySuccess.value = data
                } else {
                    recommendByTodayFailure.value = AppException(code, this.message)
                }
            }
        }
    }

    fun dateStatusBySearch(publisherId: Int) {
        operate(false, {
            dateStatusBySearchFailure.value = it
            it
        }) {
            // The Boolean taken from data is published directly, so observers must handle both
            // true and false.
            ApiManager.apiService.dateStatusBySearch(publisherId).apply {
                if (code == 9200) {
                    dateStatusBySearchSuccess.value = data
                } else {
                    dateStatusBySearchFailure.value = AppException(code, this.message)
                }
            }
        }
    }
}
