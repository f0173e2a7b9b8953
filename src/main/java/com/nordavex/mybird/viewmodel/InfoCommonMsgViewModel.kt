/*
 * Sends add and delete requests for common-application records and reports each outcome through a
 * success/failure LiveData pair that observers watch. Each method runs its request inside the
 * inherited operate block and posts to exactly one field of its pair per response.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.base.BaseViewPhotoVideoModel

// 基础信息-常用申请记录
class InfoCommonMsgViewModel: BaseViewPhotoVideoModel() {
    val infoCommonByAddSuccess: MutableLiveData<ConfigInnerReturnBean> by lazy { MutableLiveData<ConfigInnerReturnBean>() }
    val infoCommonByAddFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    val infoCommonByDeleteSuccess: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val infoCommonByDeleteFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }


    // 新增常用申请记录
    fun infoCommonByAdd(type: Int, paramName: String, paramValue: String, paramDescribe: String, paramType: String, remarks: String? = null) {
        // The error lambda stores the exception in the failure field and hands it back unchanged
        // to operate.
        operate(false, { infoCommonByAddFailure.value = it; it }) {
            val result = ApiManager.apiService.infoCommonByAdd(type, paramName, paramValue, paramDescribe, paramType, remarks)
            // Only code 9200 counts as success; any other code becomes an AppException carrying
            // the server's code and message.
            if (result.code == 9200) {
                infoCommonByAddSuccess.value = result.data
            } else {
                infoCommonByAddFailure.value = AppException(result.code, result.message)
            }
        }
    }

    // 删除常用申请记录
    fun infoCommonByDelete(id: Int) {
        operate(false, { infoCommonByDeleteFailure.value = it; it }) {
            val result = ApiManager.apiService.infoCommonByDelete(id)
            if (result.code == 9200) {
                // An empty or null data string falls back to the server message, so observers
                // still receive text.
                infoCommonByDeleteSuccess.value = if (result.data.isNullOrEmpty()) {
                    result.message
                }else {
                    result.data
                }
            } else {
                infoCommonByDeleteFailure.value = AppException(result.code, result.message)
            }
        }
    }
}
