/*
 * Loads a page of invite-sharing data for a given type and exposes the result as LiveData. The
 * data of a 9200 response goes to shareByInviteSuccess, and any other code or error becomes an
 * AppException on shareByInviteFailure.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class SettingShareInviteViewModel : BaseViewModel() {
    val shareByInviteSuccess: MutableLiveData<ShareInviteOuterReturnBean> by lazy { MutableLiveData() }

    val shareByInviteFailure: MutableLiveData<AppException> by lazy { MutableLiveData() }

    /**
     * pageNum defaults to null and pageSize to 20, and both are passed unchanged to the API call.
     */
    fun shareByInvite(type: Int, pageNum: Int? = null, pageSize: Int? = 20) {
        operate(showLoading = false, error = {
            shareByInviteFailure.value = it
            return@operate it
        }) {
            val result = ApiManager.apiService.shareByInvite(type, pageNum, pageSize)
            if (result.code == 9200) {
                shareByInviteSuccess.value = result.data
            } else {
                shareByInviteFailure.value = AppException(errCode = result.code, error = result.message)
            }
        }
    }
}
