/*
 * Checks a version string with the server and reports the outcome through two lazily created
 * LiveData fields, which carry the returned data on success or an AppException on failure.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class SettingAboutMeViewModel : BaseViewModel() {

    val versionByCheckSuccess: MutableLiveData<VersionReturnBean> by lazy { MutableLiveData() }
    val versionByCheckFailure: MutableLiveData<AppException> by lazy { MutableLiveData() }

    /**
     * 版本检测
     */
    fun versionByCheck(version: String) {
        operate(false, {
            versionByCheckFailure.value = it
            it
        }, {
            val result = ApiManager.apiService.versionByCheck(version)
            // Only code 9200 posts data. Any other code becomes an AppException built from the
            // response code and message, so the failure field also receives server rejections.
            if (result.code == 9200) {
                versionByCheckSuccess.value = result.data
            } else {
                versionByCheckFailure.value = AppException(result.code, result.message)
            }
        })
    }
}
