/*
 * Runs three network calls on ApiManager.apiService through BaseViewModel's operate and reports
 * each result on its own pair of LiveData, one for success and one for failure. A response counts
 * as success only when its code is 9200. Any other code becomes an AppException built from the
 * response's code and message. Errors that operate hands to the error lambda go to the same
 * failure LiveData, so observers watch one stream for both kinds of failure.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.api.ApiManager

class InfoContentNewViewModel: BaseViewModel() {

    //动态列表数据源
    val trendSuccess: MutableLiveData<BaseResponseInner<TrendReturnBean>> by lazy {
        MutableLiveData<BaseResponseInner<TrendReturnBean>>()
    }
    val trendListFailure: MutableLiveData<AppException> by lazy {
        MutableLiveData<AppException>()
    }
    //兴趣设置数据源
    val interestProfileSuccess: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val interestProfileFailure: MutableLiveData<AppException> by lazy {
        MutableLiveData<AppException>()
    }
    //删除动态
    val trendDeleteSuccess: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val trendDeleteFailure: MutableLiveData<AppException> by lazy {
        MutableLiveData<AppException>()
    }

    fun trendList(userId: Int, pageNum: Int) {
        operate(false, error = {
            trendListFailure.value = it
            it
        }, block = {
            val result = ApiManager.apiService.trendListBySearch(userId,pageNum)
            if (result.code == 9200) { //success
                trendSuccess.value = result.data
            } else {
                trendListFailure.value = AppException(result.code, result.message)
            }
        })
    }


    fun updateInterestProfile(interest: String) {
        operate(true, error = {
            interestProfileFailure.value = it
            it
        }, block = {
            val result = ApiManager.apiService.updateInterestProfile(interest)
            if (result.code == 9200) { //success
                // When data is null or empty, the response message is posted instead, so observers
                // still get text; for example, data "" with message "ok" posts "ok".
                interestProfileSuccess.value = if (result.data.isNullOrEmpty()) {
                    result.message
                } else {
                    result.data
                }
            } else {
                interestProfileFailure.value = AppException(result.code, result.message)
            }
        })
    }


    fun trendByDelete(id : Int){
        operate(true, error = {
            trendDeleteFailure.value = it
            it
        }, block = {
            val result = ApiManager.apiService.trendByDelete(id)
            if (result.code == 9200) { //success
                // This uses the same fallback as updateInterestProfile, so blank data is replaced
                // by the response message.
                trendDeleteSuccess.value = if (result.data.isNullOrEmpty()) {
                    result.message
                } else {
                    result.data
                }
            } else {
                trendDeleteFailure.value = AppException(result.code, result.message)
            }
        })
    }



}
