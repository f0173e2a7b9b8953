/*
 * Wraps the album endpoints of ApiManager.apiService for searching, adding, reordering and
 * deleting photos. Each action has a success and a failure LiveData pair. Its request runs inside
 * the inherited operate block. A response code of 9200 posts the payload to the success field. Any
 * other code becomes an AppException in the failure field.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.network.AppException
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.activity.PhotoUploadBean
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.base.BaseViewPhotoVideoModel
import java.util.ArrayList

/**
 * Each LiveData is created on first access, so observers and setters share one instance per field.
 */
class PhotoAlbumViewModel : BaseViewPhotoVideoModel() {
    val albumBySearchSuccess by lazy { MutableLiveData<BaseResponseInner<PhotoUploadBean>>() }
    val albumBySearchFailure by lazy { MutableLiveData<AppException>() }

    val albumAddSuccess by lazy { MutableLiveData<String>() }
    val albumAddFailure by lazy { MutableLiveData<AppException>() }

    val albumSortSuccess by lazy { MutableLiveData<String>() }
    val albumSortFailure by lazy { MutableLiveData<AppException>() }

    val albumDeleteSuccess by lazy { MutableLiveData<String>() }
    val albumDeleteFailure by lazy { MutableLiveData<AppException>() }

    /**
     * Only search passes showLoading false. Paging defaults to page 1 with 20 items.
     */
    fun albumBySearch(userId: Int, pageNum: Int = 1, pageSize: Int = 20) {
        operate(showLoading = false, {
            albumBySearchFailure.value = it
            // The error lambda fills the same failure field that bad response codes use, then
            // hands the exception back to operate.
            return@operate it
        }) {
            val result = ApiManager.apiService.albumBySearch(userId, pageNum, pageSize)
            // 9200 is the server's success code
            if (result.code == 9200) {
                albumBySearchSuccess.value = result.data
            } else {
                albumBySearchFailure.value = AppException(result.code, result.message)
            }
        }
    }

    fun albumByAdd(photos: ArrayList<String>) {
        operate(showLoading = true, {
            albumAddFailure.value = it
            return@operate it
        }) {
            val bean = PhotoUploadParamBean(photos = photos)
            val result = ApiManager.apiService.albumByAdd(bean)
            if (result.code == 9200) {
                // If data is null or empty, the message is posted instead; for example, data ""
                // yields result.message.
                albumAddSuccess.value = if (result.data.isNullOrEmpty()) result.message else result.data
            } else {
                albumAddFailure.value = AppException(result.code, result.message)
            }
        }
    }

    /**
     * The sort list goes to the server unchanged, and the reply follows add's data-or-message
     * rule.
     */
    fun albumBySort(list: ArrayList<PhotoSortParamBean>) {
        operate(showLoading = true, {
            albumSortFailure.value = it
            return@operate it
        }) {
            val result = ApiManager.apiService.albumBySort(list)
            if (result.code == 9200) {
                albumSortSuccess.value = if (result.data.isNullOrEmpty()) result.message else result.data
            } else {
                albumSortFailure.value = AppException(result.code, result.message)
            }
        }
    }

    /**
     * Deletion targets one id and posts its outcome by the same rule.
     */
    fun albumByDelete(id: Int) {
        operate(showLoading = true, {
            albumDeleteFailure.value = it
            return@operate it
        }) {
            val result = ApiManager.apiService.albumByDelete(id)
            if (result.code == 9200) {
                albumDeleteSuccess.value = if (result.data.isNullOrEmpty()) result.message else result.data
            } else {
                albumDeleteFailure.value = AppException(result.code, result.message)
            }
        }
    }
}
