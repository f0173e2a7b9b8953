/*
 * Loads a page of blacklisted users and removes a user from the blacklist through
 * ApiManager.apiService. Each request publishes to its own pair of success and failure LiveData,
 * so observers can follow the two requests separately.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.api.ApiManager

class SettingBlackNameViewModel:BaseViewModel() {

    val blackBySearchSuccess by lazy { MutableLiveData<BaseResponseInner<BlackReturnBean>>() }
    val blackBySearchFailure by lazy { MutableLiveData<AppException>() }
    /**
     * pageSize defaults to 20. The lambda passed to operate receives an AppException. A reply
     * whose code isn't 9200 is turned into one holding the server's code and message, so both
     * error paths end on blackBySearchFailure.
     */
    fun blackBySearch(pageNum: Int, pageSize: Int = 20) = operate(false, {
        blackBySearchFailure.value = it
    }) {
        val result = ApiManager.apiService.blackBySearch(pageNum,pageSize)
        // 9200 is the server's success code
        if (result.code == 9200) {
            blackBySearchSuccess.value = result.data
        } else {
            blackBySearchFailure.value = AppException(result.code,result.message)
        }
    }

    val blackByCancelSuccess by lazy { MutableLiveData<String>() }
    val blackByCancelFailure by lazy { MutableLiveData<AppException>() }
    fun blackByCancel(blacklistUserId: Int) = operate(false, {
        blackByCancelFailure.value = it
    }) {
        val result = ApiManager.apiService.blackByCancel(blacklistUserId)
        if (result.code == 9200) {
            blackByCancelSuccess.value = result.data
        } else {
            blackByCancelFailure.value = AppException(result.code,result.message)
        }
    }
}
