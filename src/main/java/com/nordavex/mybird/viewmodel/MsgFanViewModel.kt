/*
 * Wraps three fan-related API calls, each reporting through its own lazily created pair of success
 * and failure LiveData holders. Each method runs its request inside the base class's operate and
 * writes either the response data or an AppException.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.api.ApiManager

class MsgFanViewModel : BaseViewModel() {

    //粉丝数据
    val fansSelfBySearchSuccess by lazy { MutableLiveData<BaseResponseInner<FanOuterReturnBean>>() }
    /**
     * Gets an AppException both from a non-9200 response code and from the error handler given to
     * operate, so observers watch one failure stream.
     */
    val fansSelfBySearchFailure by lazy { MutableLiveData<AppException>() }

    /**
     * If status is omitted it is sent as null, and pageSize defaults to 20.
     */
    fun fansSelfBySearch(pageNum: Int, status: Int? = null, pageSize: Int = 20) = operate(false, {
        fansSelfBySearchFailure.value = it
        it
    }) {
        val result = ApiManager.apiService.fansSelfBySearch(pageNum, status, pageSize)
        // Only code 9200 counts as success; any other code becomes an AppException carrying the
        // server's code and message.
        if (result.code == 9200)
            fansSelfBySearchSuccess.value = result.data
        else
            fansSelfBySearchFailure.value = AppException(result.code, result.message)
    }

    //粉丝操作---我的粉丝中的关注
    val fansOthersByAddSuccess by lazy { MutableLiveData<String>() }
    val fansOthersByAddFailure by lazy { MutableLiveData<AppException>() }

    fun fansOthersByAdd(anchorId: Int) = operate(false, {
        fansOthersByAddFailure.value = it
        it
    }) {
        val result = ApiManager.apiService.fansOthersByAdd(anchorId)
        if (result.code == 9200)
            // Assigning value directly, rather than posting it, means this block must run on the
            // main thread.
            fansOthersByAddSuccess.value = result.data
        else
            fansOthersByAddFailure.value = AppException(result.code, result.message)
    }

    //粉丝操作---我的粉丝中的取关
    val fansOthersByCancelSuccess by lazy { MutableLiveData<String>() }
    val fansOthersByCancelFailure by lazy { MutableLiveData<AppException>() }

    fun fansOthersByCancel(anchorId: Int) = operate(false, {
        fansOthersByCancelFailure.value = it
        it
    }) {
        val result = ApiManager.apiService.fansOthersByCancel(anchorId)
        if (result.code == 9200)
            fansOthersByCancelSuccess.value = result.data
        else
            fansOthersByCancelFailure.value = AppException(result.code, result.message)
    }
}
