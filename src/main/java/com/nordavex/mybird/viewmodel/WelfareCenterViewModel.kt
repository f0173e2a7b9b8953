/*
 * Exposes four welfare-center requests (sign-in, sign-in details, shared config and a share QR
 * code) to the UI, each as a pair of lazily created success and failure LiveData. Each public
 * method runs its API call inside operate, passing an error lambda that posts the exception to the
 * matching failure LiveData and returns it. A reply counts as success only when its code is 9200.
 * Any other code is wrapped in an AppException on the same failure LiveData, so observers handle
 * thrown errors and rejected replies in one place.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData

import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class WelfareCenterViewModel : BaseViewModel() {
    // 签到
    val signByAddSuccess by lazy { MutableLiveData<String>() }
    /**
     * The by lazy delegate creates each LiveData on first access, so a pair an observer never
     * touches is never built.
     */
    val signByAddFailure by lazy { MutableLiveData<AppException>() }

    // 查询签到详情
    val signBySearchSuccess by lazy { MutableLiveData<SignReturnBean>() }
    val signBySearchFailure by lazy { MutableLiveData<AppException>() }

    // 公共配置查询
    val configBySearchSuccess by lazy { MutableLiveData<ConfigOuterReturnBean>() }
    val configBySearchFailure by lazy { MutableLiveData<AppException>() }

    // 获取分享二维码
    val shareByQrCodeSuccess by lazy { MutableLiveData<ShareReturnBean>() }
    val shareByQrCodeFailure by lazy { MutableLiveData<AppException>() }


    // 签到；data 为空时用 message 作为结果
    fun signByAdd() {
        // The lambda must return the exception it received after posting it.
        operate(false, {
            signByAddFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.signByAdd()
            if (result.code == 9200) {
                // A blank or null data field falls back to the message, for example data "" with
                // message "ok" posts "ok".
                signByAddSuccess.value =
                    if (result.data.isNullOrEmpty()) result.message else result.data
            } else {
                signByAddFailure.value = AppException(result.code, result.message)
            }
        }
    }

    // 查询签到详情
    fun signBySearch() {
        // Works like signByAdd, but posts result.data without a fallback.
        operate(false, {
            signBySearchFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.signBySearch()
            if (result.code == 9200) {
                signBySearchSuccess.value = result.data
            } else {
                signBySearchFailure.value = AppException(result.code, result.message)
            }
        }
    }

    // 公共配置查询
    fun configBySearch() {
        // Works like signBySearch, for the shared configuration.
        operate(false, {
            configBySearchFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.configBySearch()
            if (result.code == 9200) {
                configBySearchSuccess.value = result.data
            } else {
                configBySearchFailure.value = AppException(result.code, result.message)
            }
        }
    }

    // 获取分享二维码
    fun shareByQrCode() {
        // Works like signBySearch, for the share QR code.
        operate(false, {
            shareByQrCodeFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.shareByQrCode()
            if (result.code == 9200) {
                shareByQrCodeSuccess.value = result.data
            } else {
                shareByQrCodeFailure.value = AppException(result.code, result.message)
            }
        }
    }

}
