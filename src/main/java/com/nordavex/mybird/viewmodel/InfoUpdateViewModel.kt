/*
 * Loads a user's details, loads one page of a user's album and submits a video path, all through
 * ApiManager.apiService and the inherited operate helper. Each method posts to its success
 * LiveData when the response code is 9200. Any other code is wrapped with its message in an
 * AppException on the paired failure LiveData, which also receives the error that operate's first
 * callback is given. Observers should watch both LiveData in a pair.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.network.AppException
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.activity.PhotoUploadBean
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.base.BaseViewPhotoVideoModel

class InfoUpdateViewModel : BaseViewPhotoVideoModel() {

    //用户详情数据
    val infoDesSuccess by lazy { MutableLiveData<InfoDesReturnBean?>() }
    val infoDesFailure by lazy { MutableLiveData<AppException>() }

    //通过相册查询用户详情
    val albumBySearchSuccess by lazy { MutableLiveData<BaseResponseInner<PhotoUploadBean>>() }
    val albumBySearchFailure by lazy { MutableLiveData<AppException>() }

    //上传视频
    val videoSuccess by lazy { MutableLiveData<String>() }
    val videoFailure by lazy { MutableLiveData<AppException>() }


    fun getUserDetailBySearch(userId: Int? = null, imUserId: String? = null) {
        operate(false, {
            infoDesFailure.value = it
        }, {
            val result = ApiManager.apiService.getUserDetailBySearch(userId, imUserId)
            // Only code 9200 counts as success, and result.data is posted as is, which may be
            // null.
            if (result.code == 9200) {
                infoDesSuccess.value = result.data
            } else {
                infoDesFailure.value = AppException(result.code, result.message)
            }
        })
    }

    //通过相册查询用户详情
    fun albumBySearch(userId: Int, pageNum: Int = 1, pageSize: Int = 20) {
        operate(false, {
            albumBySearchFailure.value = it
        }, {
            val result = ApiManager.apiService.albumBySearch(userId, pageNum, pageSize)
            if (result.code == 9200) {
                albumBySearchSuccess.value = result.data
            } else {
                albumBySearchFailure.value = AppException(result.code, result.message)
            }
        })
    }

    fun updateVideo(videoPath: String) {
        operate(true, {
            videoFailure.value = it
        }, {
            val result = ApiManager.apiService.updateVideo(videoPath)
            if (result.code == 9200) {
                // A null or empty data string falls back to the server message, e.g. data "" with
                // message "ok" posts "ok".
                videoSuccess.value = if (result.data.isNullOrEmpty()) {
                    result.message
                } else {
                    result.data
                }
            } else {
                videoFailure.value = AppException(result.code, result.message)
            }
        })
    }


}
