/*
 * Wraps user-profile requests sent through ApiManager.apiService and reports their results as
 * LiveData for a screen to observe. Every public method follows one path. It calls the
 * BaseViewModel helper operate with false, a failure handler and a request block. The block checks
 * the response code: 9200 posts the data to that request's Success LiveData, and any other code
 * becomes an AppException posted to its Failure LiveData. Each request owns a separate pair of
 * LiveData, so observers can tell which call finished, and the methods share no other state and
 * need no fixed call order.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.activity.PhotoUploadBean
import com.nordavex.mybird.api.ApiManager

/**
 * Holds one success and one failure LiveData per request method below; because LiveData hands its
 * latest value to a newly active observer, a screen that starts observing after a call still
 * receives that call's last result.
 */
class InfoDesViewModel: BaseViewModel() {
    /**
     * Built lazily, so each LiveData is created only when a request first sets it or an observer
     * first reads it.
     */
    val infoDesSuccess by lazy { MutableLiveData<InfoDesReturnBean>() }
    val infoDesFailure by lazy { MutableLiveData<AppException>() }
    val albumBySearchSuccess by lazy { MutableLiveData<BaseResponseInner<PhotoUploadBean>>() }
    val albumBySearchFailure by lazy { MutableLiveData<AppException>() }
    val browserAddSuccess by lazy { MutableLiveData<String>() }
    val browserAddFailure by lazy { MutableLiveData<AppException>() }
    val fansStatusSuccess by lazy { MutableLiveData<Boolean>() }
    val fansStatusFailure by lazy { MutableLiveData<AppException>() }
    val fansOthersByAddSuccess by lazy { MutableLiveData<String>() }
    val fansOthersByAddFailure by lazy { MutableLiveData<AppException>() }
    val fansOthersByCancelSuccess by lazy { MutableLiveData<String>() }
    val fansOthersByCancelFailure by lazy { MutableLiveData<AppException>() }
    val blackByStatusSuccess by lazy { MutableLiveData<Boolean>() }
    val blackByStatusFailure by lazy { MutableLiveData<AppException>() }
    val blackByAddSuccess by lazy { MutableLiveData<String>() }
    val blackByAddFailure by lazy { MutableLiveData<AppException>() }
    val blackByCancelSuccess by lazy { MutableLiveData<String>() }
    val blackByCancelFailure by lazy { MutableLiveData<AppException>() }
    val dateStatusBySearchSuccess by lazy { MutableLiveData<Boolean>() }
    val dateStatusBySearchFailure by lazy { MutableLiveData<AppException>() }
    /**
     * 查询用户详情
     */
    fun getUserDetailBySearch(userId: Int? = null, imUserId: String? = null) {
        // The first lambda takes the AppException that operate hands it, stores it in the failure
        // LiveData and returns the same exception to operate; the second lambda performs the
        // request itself.
        operate(false, {
            infoDesFailure.value = it
            it
        }, {
            // Assigning value is LiveData's setValue, which must run on the main thread, so this
            // block has to be run there by operate.
            val response = ApiManager.apiService.getUserDetailBySearch(userId, imUserId)
            when (response.code) {
                // 9200 is the only code treated as success here.
                9200 -> {
                    infoDesSuccess.value = response.data
                }
                else -> {
                    // Any other code is wrapped with the server's code and message, so observers
                    // of the failure LiveData see request errors and server-reported errors as the
                    // same AppException type.
                    infoDesFailure.value = AppException(response.code, response.message)
                }
            }
        })
    }
    /**
     * 查询用户相册列表
     */

    fun albumBySearch(userId: Int,pageNum: Int = 1,pageSize: Int = 20) {
        // Same success and failure pattern as getUserDetailBySearch, applied to one page of a
        // user's album.
        operate(false, {
            albumBySearchFailure.value = it
            it
        }, {
            // With the defaults, albumBySearch(7) asks for page 1 with 20 items; later pages need
            // pageNum passed explicitly.
            val response = ApiManager.apiService.albumBySearch(userId,pageNum,pageSize)
            when (response.code) {
                9200 -> {
                    albumBySearchSuccess.value = response.data
                }
                else -> {
                    albumBySearchFailure.value = AppException(response.code, response.message)
                }
            }
        })
    }

    /**
     * 增加用户浏览数
     */

    fun browserAdd(browserId: Int) {
        operate(false, {
            browserAddFailure.value = it
            it
        }, {
            val response = ApiManager.apiService.browserByAdd(browserId)
            when (response.code) {
                9200 -> {
                    // When data is null or empty, the message is posted instead, so observers get
                    // text even for an empty payload; for example, data "" with message "ok" posts
                    // "ok", while data "3" posts "3".
                    browserAddSuccess.value=if (response.data.isNullOrEmpty()) response.message else response.data
                }
                else -> {
                    browserAddFailure.value = AppException(response.code, response.message)
                }
            }
        })
    }

    /**
     * 主播是否关注
     */

    fun fansStatus(anchorId: Int) {
        // Follow-state check whose Boolean data on 9200 goes to fansStatusSuccess.
        operate(false, {
            fansStatusFailure.value = it
            it
        }, {
            val response = ApiManager.apiService.fansStatus(anchorId)
            when (response.code) {
                9200 -> {
                    fansStatusSuccess.value = response.data
                }
                else -> {
                    fansStatusFailure.value = AppException(response.code, response.message)
                }
            }
        })
    }

    /**
     * 添加主播关注
     */

    fun fansOthersByAdd(anchorId: Int) {
        // Adds a follow and posts the returned data string on 9200, with no fallback to message as
        // in browserAdd.
        operate(false, {
            fansOthersByAddFailure.value = it
            it
        }, {
            val response = ApiManager.apiService.fansOthersByAdd(anchorId)
            when (response.code) {
                9200 -> {
                    fansOthersByAddSuccess.value = response.data
                }
                else -> {
                    fansOthersByAddFailure.value = AppException(response.code, response.message)
                }
            }
        })
    }

    /**
     * 取消主播关注
     */

    fun fansOthersByCancel(anchorId: Int) {
        // Reverses fansOthersByAdd for the same anchorId and uses the same reporting.
        operate(false, {
            fansOthersByCancelFailure.value = it
            it
        }, {
            val response = ApiManager.apiService.fansOthersByCancel(anchorId)
            when (response.code) {
                9200 -> {
                    fansOthersByCancelSuccess.value = response.data
                }
                else -> {
                    fansOthersByCancelFailure.value = AppException(response.code, response.message)
                }
            }
        })
    }

    /**
     * 是否在黑名单
     */

    fun blackByStatus(anchorId: Int) {
        // Blacklist check whose Boolean data on 9200 goes to blackByStatusSuccess.
        operate(false, {
            blackByStatusFailure.value = it
            it
        }, {
            val response = ApiManager.apiService.blackByStatus(anchorId)
            when (response.code) {
                9200 -> {
                    blackByStatusSuccess.value = response.data
                }
                else -> {
                    blackByStatusFailure.value = AppException(response.code, response.message)
                }
            }
        })
    }

    /**
     * 添加拉黑
     */

    fun blackByAdd(blacklistUserId: Int, blacklistUserName: String,blacklistUserIcon:String?=null) {
        operate(false, {
            blackByAddFailure.value = it
            it
        }, {
            // blacklistUserIcon defaults to null and is forwarded as given, so callers without an
            // icon can leave it out.
            val response = ApiManager.apiService.blackByAdd(blacklistUserId,blacklistUserName,blacklistUserIcon)
            when (response.code) {
                9200 -> {
                    blackByAddSuccess.value = response.data
                }
                else -> {
                    blackByAddFailure.value = AppException(response.code, response.message)
                }
            }
        })
    }

    /**
     * 取消拉黑
     */

    fun blackByCancel(blacklistUserId: Int) {
        // Removes a blacklist entry by the same user id passed to blackByAdd; the result goes to
        // blackByCancelSuccess or blackByCancelFailure.
        operate(false, {
            blackByCancelFailure.value = it
            it
        }, {
            val response = ApiManager.apiService.blackByCancel(blacklistUserId)
            when (response.code) {
                9200 -> {
                    blackByCancelSuccess.value = response.data
                }
                else -> {
                    blackByCancelFailure.value = AppException(response.code, response.message)
                }
            }
        })
    }

    /**
     * Same pattern keyed by publisherId; the Boolean data on 9200 goes to
     * dateStatusBySearchSuccess and errors go to dateStatusBySearchFailure.
     */
    fun dateStatusBySearch(publisherId: Int) {
        operate(false, {
            dateStatusBySearchFailure.value = it
            it
        }, {
            val response = ApiManager.apiService.dateStatusBySearch(publisherId)
            when (response.code) {
                9200 -> {
                    dateStatusBySearchSuccess.value = response.data
                }
                else -> {
                    dateStatusBySearchFailure.value = AppException(response.code, response.message)
                }
            }
        })
    }


}
