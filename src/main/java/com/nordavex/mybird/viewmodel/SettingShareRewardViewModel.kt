/*
 * Fetches a page of share-reward data and posts it to shareByRewardSuccess when the response code
 * is 9200. Otherwise, or when operate's error lambda runs, an AppException goes to
 * shareByRewardFailure.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class SettingShareRewardViewModel : BaseViewModel() {
    val shareByRewardSuccess: MutableLiveData<ShareRewardOuterReturnBean> by lazy { MutableLiveData() }

    val shareByRewardFailure: MutableLiveData<AppException> by lazy { MutableLiveData() }

    /**
     * A null pageNum is passed straight to the API call, and no page size is sent from here.
     */
    fun shareByReward(pageNum: Int? = null) {
        operate(showLoading = false, error = {
            shareByRewardFailure.value = it
            return@operate it
        }) {
            val result = ApiManager.apiService.shareByReward(pageNum)
            if (result.code == 9200) {
                shareByRewardSuccess.value = result.data
            } else {
                shareByRewardFailure.value = AppException(result.code, result.message)
            }
        }
    }
}
