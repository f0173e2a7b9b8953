/*
 * Runs the login-related server requests (SMS code, login, IM user signature, user detail, config)
 * and reports each outcome through its own pair of success and failure LiveData. Every method
 * passes its request to the inherited operate, giving it an error lambda that writes the exception
 * to the matching failure LiveData and returns it. Inside the block, a response code of 9200
 * counts as success and posts the data. Any other code is wrapped in an AppException and posted to
 * the same failure LiveData, so observers handle request errors and server rejections in one
 * place.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class LoginViewModel: BaseViewModel() {
    /**
     * Each LiveData is created lazily on first access, and the success and failure fields for one
     * request are separate objects, so a screen must observe both to see every outcome.
     */
    val smsSendSuccess: MutableLiveData<String> by lazy { MutableLiveData<String>()}
    val smsSendFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>()}
    val loginSuccess: MutableLiveData<UserBean> by lazy { MutableLiveData<UserBean>()}
    val loginFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>()}
    val getImUserSigSuccess: MutableLiveData<String> by lazy { MutableLiveData<String>()}
    val getImUserSigFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>()}
    val infoDesSuccess: MutableLiveData<InfoDesReturnBean> by lazy { MutableLiveData<InfoDesReturnBean>()}
    val infoDesFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>()}
    val configBySearchSuccess: MutableLiveData<ConfigOuterReturnBean> by lazy { MutableLiveData<ConfigOuterReturnBean>()}
    val configBySearchFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>()}

    fun smsSend(phone: String) {

        // Only the SMS send asks operate to show loading; the other requests pass false.
        operate(
            showLoading = true,
            error = { it ->
                smsSendFailure.value = it
                it
            }
        ) {
            val result = ApiManager.apiService.smsSend(phone)
            if (result.code == 9200) {
                // When the server returns no data, the message is posted instead, so success
                // observers still get a value.
                smsSendSuccess.value = result.data ?: result.message
            } else {
                smsSendFailure.value = AppException(result.code, result.message)
            }
        }

    }

    /**
     * 请求登录
     */
    fun login(phone: String, smsCode: String) {
        operate(
            showLoading = false,
            error = { it ->
                loginFailure.value = it
                it
            }
        ) {
            val result = ApiManager.apiService.loginSms(phone, smsCode)
            if (result.code == 9200) {
                loginSuccess.value = result.data
            } else {
                loginFailure.value = AppException(result.code, result.message)
            }
        }
    }

    fun getImUserSig() {
        operate(
            showLoading = false,
            error = { it ->
                getImUserSigFailure.value = it
                it
            }
        ) {
            val result = ApiManager.apiService.getImUserSig()
            if (result.code == 9200) {
                getImUserSigSuccess.value = result.data
            } else {
                getImUserSigFailure.value = AppException(result.code, result.message)
            }
        }
    }

    /**
     * Both ids default to null, so callers can search by either id alone.
     */
    fun getUserDetailBySearch(userId: Int? = null, imUserId: String? = null) {
        operate(
            showLoading = false,
            error = { it ->
                infoDesFailure.value = it
                it
            }
        ) {
            val result = ApiManager.apiService.getUserDetailBySearch(userId, imUserId)
            if (result.code == 9200) {
                infoDesSuccess.value = result.data
            } else {
                // Results for the user-detail search go to the infoDes pair, not to fields named
                // after this method.
                infoDesFailure.value = AppException(result.code, result.message)
            }
        }
    }

    fun configBySearch() {
        operate(
            showLoading = false,
            error = { it ->
                configBySearchFailure.value = it
                it
            }
        ) {
            val result = ApiManager.apiService.configBySearch()
            if (result.code == 9200) {
                configBySearchSuccess.value = result.data
            } else {
                configBySearchFailure.value = AppException(result.code, result.message)
            }
        }
    }
}
