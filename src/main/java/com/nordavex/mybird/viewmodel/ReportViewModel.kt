/*
 * Fetches report type lists and submits reports through ApiManager.apiService, publishing each
 * result into paired success and failure LiveData. Each request runs inside the base class's
 * operate block: code 9200 fills the success LiveData, any other code becomes an AppException
 * carrying the server message, and the error lambda posts caught exceptions to the same failure
 * LiveData.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.base.BaseViewPhotoVideoModel

class ReportViewModel : BaseViewPhotoVideoModel() {
    val typesBySearchFirstSuccess by lazy { MutableLiveData<ArrayList<TypesBySearchFirstBean>>() }
    val typesBySearchFirstFailure by lazy { MutableLiveData<AppException>() }

    //举报
    val reportByAddSuccess by lazy { MutableLiveData<String>() }
    val reportByAddFailure by lazy { MutableLiveData<AppException>() }

    fun typesBySearchFirst(type: Int ,recommend:Int? = null) {
        // The error lambda posts the exception to observers and then returns that same exception
        // to operate.
        operate (false,{ typesBySearchFirstFailure.value = it; it }){
            val result = ApiManager.apiService.typesBySearchFirst(type,recommend)
            if(result.code == 9200){
                typesBySearchFirstSuccess.value = result.data
            }else{
                typesBySearchFirstFailure.value = AppException(result.code, result.message)
            }
        }
    }

    fun reportByAdd( type: Int ,
                     fromUserPhone: String ,
                     toUserId: Int,
                     reason: String,  //原因
                     content: String? = null, //内容
                     urls: String? = null,//文件url
                     bizId: String? = null//消息id
    ) {
        operate (false,{ reportByAddFailure.value = it; it }){
            val result = ApiManager.apiService.reportByAdd(type, fromUserPhone, toUserId, reason, content, urls, bizId)
            // When data is null or empty, the server message goes to observers instead, so a bare
            // 9200 reply still yields a display string.
            if(result.code == 9200){
                //没有返回数据时使用提示信息
                reportByAddSuccess.value =  if (result.data.isNullOrEmpty()) result.message else result.data
            }else{
                reportByAddFailure.value = AppException(result.code, result.message)
            }
        }
    }
}
