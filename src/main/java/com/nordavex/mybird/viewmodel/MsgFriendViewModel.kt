/*
 * Exposes three friend and fan network calls to the UI through paired success and failure
 * LiveData. Each public method runs its request through the base class's operate. The error lambda
 * pushes any AppException it receives into the matching failure field. Inside the block, a
 * response with code 9200 posts its data to the success field, and any other code posts a new
 * AppException built from the response's code and message. Observers need both fields of a pair to
 * see every outcome.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.fragment.FriendOuterReturnBean

class MsgFriendViewModel : BaseViewModel() {

    /**
     * Holds the paged search result and, like every field here, is created only on first access.
     */
    val fansSelfBySearchSuccess: MutableLiveData<BaseResponseInner<FriendOuterReturnBean>> by lazy {
        MutableLiveData<BaseResponseInner<FriendOuterReturnBean>>()
    }
    val fansSelfBySearchFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    val fansOthersByAddSuccess: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val fansOthersByAddFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    val fansOthersByCancelSuccess: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val fansOthersByCancelFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    /**
     * Unless the caller overrides them, status defaults to null and pageSize to 20.
     */
    fun fansSelfBySearch(pageNum: Int, status: Int? = null, pageSize: Int = 20) {
        operate(false, {
            fansSelfBySearchFailure.value = it
            // The handler hands back the same exception it received, after posting it.
            it
        }) {
            val bean = ApiManager.apiService.friendSelfBySearch(pageNum = pageNum, status = status, pageSize = pageSize)
            if (bean.code == 9200) {
                fansSelfBySearchSuccess.value = bean.data
            } else {
                fansSelfBySearchFailure.value = AppException(bean.code, bean.message)
            }
        }
    }

    fun fansOthersByAdd(anchorId: Int) {
        operate(false, {
            fansOthersByAddFailure.value = it
            it
        }) {
            val bean = ApiManager.apiService.fansOthersByAdd(anchorId = anchorId)
            if (bean.code == 9200) {
                fansOthersByAddSuccess.value = bean.data
            } else {
                fansOthersByAddFailure.value = AppException(bean.code, bean.message)
            }
        }
    }

    fun fansOthersByCancel(anchorId: Int) {
        operate(false, {
            fansOthersByCancelFailure.value = it
            it
        }) {
            // The anchorId argument is sent as the service's fansId parameter.
            val bean = ApiManager.apiService.fansOthersByCancel(fansId = anchorId)
            if (bean.code == 9200) {
                fansOthersByCancelSuccess.value = bean.data
            } else {
                fansOthersByCancelFailure.value = AppException(bean.code, bean.message)
            }
        }
    }

}
