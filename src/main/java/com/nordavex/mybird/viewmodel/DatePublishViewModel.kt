/*
 * Runs two API requests through the inherited operate helper and reports each result to the UI
 * through a pair of success and failure LiveData fields. A response counts as success only when
 * its code is 9200. Any other code becomes an AppException built from that code and message, which
 * goes to the matching failure field. The error lambda given to operate also writes to that
 * failure field, so observers see failures from both paths in one place.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData

import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.base.BaseViewPhotoVideoModel
import com.nordavex.mybird.api.ApiManager

/**
 * 约会 - 发布约会个人信息
 */
class DatePublishViewModel : BaseViewPhotoVideoModel() {
    //约会 - 发布约会个人信息 - 成功
    val dateByAddSuccess: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    //约会 - 发布约会个人信息 - 失败
    val dateByAddFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    //个人配置 / 通过选择的标签进行检索（【寻约首页】) - 成功
    val dateBySearchSuccess: MutableLiveData<ArrayList<DateConfigReturnBean>> by lazy { MutableLiveData<ArrayList<DateConfigReturnBean>>() }

    //个人配置 / 通过选择的标签进行检索（【寻约首页】) - 失败
    val dateBySearchFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }


    //约会 - 发布约会个人信息
    fun dateByAdd(mode: String, startDate: String, endDate: String, requirements: String, duration: String, price: Int, province: String, city: String, longitude: Double, latitude: Double, travelType: Int, times: String? = null, pictures: String? = null) {
        // operate gets true here but false in dateBySearch. Its first lambda forwards whatever
        // AppException it receives, so both failure sources reach dateByAddFailure.
        operate(true, {
            dateByAddFailure.value = it
        }, {
            val apiResult = ApiManager.apiService.dateByAdd(mode, startDate, endDate, requirements, duration, price, province, city, longitude, latitude, travelType, times, pictures)

            if (apiResult.code == 9200) {
                // 无返回数据时使用提示信息
                dateByAddSuccess.value = if (apiResult.data.isNullOrEmpty()) apiResult.message else apiResult.data
            } else {
                dateByAddFailure.value = AppException(apiResult.code, apiResult.message)
            }
        })
    }

    //个人配置 / 通过选择的标签进行检索（【寻约首页】)
    fun dateBySearch(type: Int) {
        operate(false, {
            dateBySearchFailure.value = it
        }, {
            val apiResult = ApiManager.apiService.dateBySearch(type)

            // Same 9200 success rule as dateByAdd; the data is posted unchanged, with no
            // empty-data fallback.
            if (apiResult.code == 9200) {
                dateBySearchSuccess.value = apiResult.data
            } else {
                dateBySearchFailure.value = AppException(apiResult.code, apiResult.message)
            }
        })
    }


}
