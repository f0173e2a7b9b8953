/*
 * Sends profile edits and a user-detail lookup to ApiManager.apiService inside operate blocks, and
 * reports each outcome through paired LiveData fields. Every call checks result.code: 9200 posts
 * to the success field, and any other code is wrapped in AppException and posted to the matching
 * failure field. Errors passed to operate's error callback go to that same failure field. Each
 * LiveData is created lazily on first access, so observers and these calls share one instance.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData

import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.base.BaseViewPhotoVideoModel

/**
 *  资料设置
 */
class InfoSettingViewModel : BaseViewPhotoVideoModel() {

    /**
     * Receives either the returned data or, when data is null, the server message.
     */
    val infoUpdateSuccess by lazy {
        MutableLiveData<String>()
    }
    val infoUpdateFailure by lazy {
        MutableLiveData<AppException>()
    }

    val interestProfileSuccess by lazy {
        MutableLiveData<String>()
    }
    val interestProfileFailure by lazy {
        MutableLiveData<AppException>()
    }

    // 个人资料
    val infoDesSuccess by lazy {
        MutableLiveData<InfoDesReturnBean>()
    }
    val infoDesFailure by lazy {
        MutableLiveData<AppException>()
    }

    // 基本资料更新
    fun infoUpdate(infoParamBean: InfoParamBean) {
        // The sixteen fields are passed positionally, so their order must match the parameter
        // order of apiService.infoUpdate.
        operate(false, block = {
            val result = ApiManager.apiService.infoUpdate(
                infoParamBean.area,
                infoParamBean.birthday,
                infoParamBean.city,
                infoParamBean.education,
                infoParamBean.haveCar,
                infoParamBean.haveHouse,
                infoParamBean.headPortrait,
                infoParamBean.height,
                infoParamBean.income,
                infoParamBean.marriage,
                infoParamBean.nickName,
                infoParamBean.occupation,
                infoParamBean.province,
                infoParamBean.video,
                infoParamBean.voice,
                infoParamBean.weight
            )
            if (result.code == 9200) {
                infoUpdateSuccess.value = if (result.data == null) result.message else result.data
            } else {
                infoUpdateFailure.value = AppException(result.code, result.message)
            }
        }, error = {
            infoUpdateFailure.value = it
        })
    }

    /**
     * 修改用户个人简介
     */
    fun updateInterestProfile(personalProfile: String) {
        operate(true, block = {
            val result = ApiManager.apiService.updateInterestProfile(personalProfile = personalProfile)
            if (result.code == 9200) {
                // Unlike infoUpdate, an empty string also falls back to the message: data "" posts
                // result.message.
                interestProfileSuccess.value = if (result.data.isNullOrEmpty()) result.message else result.data
            } else {
                interestProfileFailure.value = AppException(result.code, result.message)
            }
        }, error = {
            interestProfileFailure.value = it
        })
    }

    /** 个人资料 **/
    fun getUserDetailBySearch(userId: Int? = null, imUserId: String? = null) {

        // Both ids are optional and passed through as given, even when both are null.
        operate(false, block = {
            val result = ApiManager.apiService.getUserDetailBySearch(userId, imUserId)
            if (result.code == 9200) {
                infoDesSuccess.value = result.data
            } else {
                infoDesFailure.value = AppException(result.code, result.message)
            }
        }, error = {
            infoDesFailure.value = it
        })
    }

}
