/*
 * Publishes a trend through the API and reports the result on two LiveData fields: the success
 * field carries the returned data or the server message, and the failure field carries an
 * AppException.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.base.BaseViewPhotoVideoModel

class TrendPublishViewModel : BaseViewPhotoVideoModel() {

    val trendPublishSuccess by lazy { MutableLiveData<String>() }
    val trendPublishFailure by lazy { MutableLiveData<AppException>() }

    fun trendPublish(
        type: Int,
        city: String? = null,
        explain: String? = null,
        urls: String? = null
    ) {
        // A response counts as success only when its code is 9200; any other code becomes an
        // AppException built from the server's code and message.
        operate(true, block = {
            val resultBean = ApiManager.apiService.trendByPublish(type, city, explain, urls)
            if(resultBean.code == 9200){
                // Fall back to the server message when no data is returned
                trendPublishSuccess.value = if (resultBean.data.isNullOrEmpty()) resultBean.message else resultBean.data
            }else{
                trendPublishFailure.value = AppException(resultBean.code, resultBean.message)
            }
        }, error = {
            trendPublishFailure.value = it
            it
        })
    }
}
