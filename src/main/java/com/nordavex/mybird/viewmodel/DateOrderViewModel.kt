/*
 * Runs date-order requests (listing, accepting, finishing and deleting) and reports each outcome
 * through a matching pair of LiveData fields, one for success and one for failure. Each public
 * method wraps its request in operate from BaseViewModel and passes a lambda that posts any
 * AppException it receives to that method's failure field. Inside, a response whose code is 9200
 * goes to the success field, and any other code becomes a new AppException on the failure field.
 * The methods return nothing, so callers must observe the fields to see results.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData

import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mvvm.network.BaseResponse
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.api.Constant

class DateOrderViewModel : BaseViewModel() {

    //====================订单列表======================
    //获取约单列表成功的通知者
    val dateByDateSuccess by lazy { MutableLiveData<BaseResponseInner<DateListFinishReturnBean>>() }
    //获取约单列表失败的通知者
    val dateByDateFailure by lazy { MutableLiveData<AppException>() }

    //同意约单成功的通知者
    val dateByAgreeSuccess by lazy { MutableLiveData<String>() }
    //同意约单失败的通知者
    val dateByAgreeFailure by lazy { MutableLiveData<AppException>() }

    //约单服务完成成功的通知者
    val dateByFinishSuccess by lazy { MutableLiveData<String>() }
    //约单服务完成失败的通知者
    val dateByFinishFailure by lazy { MutableLiveData<AppException>() }

    //删除订单成功的通知者
    val dateDetailByDeleteSuccess by lazy { MutableLiveData<String>() }
    //删除订单失败的通知者
    val dateDetailByDeleteFailure by lazy { MutableLiveData<AppException>() }


    /**
     * 获取约单列表（双方）
     * @param publisherId 为空时查询收到的约单，否则查询发出的约单
     * @param status 订单状态
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    fun dateByDate(
        publisherId: Int? = null,
        status: Int,
        pageNum: Int? = null,
        pageSize: Int = 20
    ) {

        operate(false, {
            dateByDateFailure.value = it
        }) {
            var result: BaseResponse<BaseResponseInner<DateListFinishReturnBean>>? = null
            // A null publisherId selects the received-orders endpoint. Any non-null value, even
            // zero, selects the sent-orders endpoint, and the id itself is passed to neither call.
            if (publisherId == null) {
                result = ApiManager.apiService
                    .dateByReceive(status, pageNum, pageSize)
            } else {
                result = ApiManager.apiService
                    .dateBySend(status, pageNum, pageSize)
            }

            // Only code 9200 is treated as success. Otherwise the server's code and message are
            // carried in the AppException so observers can show them.
            if (result.code == 9200) {
                dateByDateSuccess.value = result.data
            } else {
                dateByDateFailure.value = AppException(result.code, result.message)
            }
        }

    }

    /**
     * 接受约单
     */
    fun dateByAgree(id: Int) {

        operate(true, {
            dateByAgreeFailure.value = it
        }) {

            var result: BaseResponse<String> = ApiManager.apiService
                .dateByAgree(id)

            if (result.code == 9200) {
                // When data is null or empty, the response message is posted instead, so the
                // observer gets text rather than a blank value.
                if (result.data.isNullOrEmpty()) {
                    dateByAgreeSuccess.value = result.message
                } else {
                    dateByAgreeSuccess.value = result.data
                }
            } else {
                dateByAgreeFailure.value = AppException(result.code, result.message)
            }
        }

    }

    /**
     * 关闭约单
     */
    fun dateByFinish(id: Int) {

        operate(true, {
            dateByFinishFailure.value = it
        }) {

            var result: BaseResponse<String> = ApiManager.apiService
                .dateByFinish(id)

            if (result.code == 9200) {
                // Uses the same fallback as dateByAgree: a null or empty data string is replaced
                // by the response message.
                if (result.data.isNullOrEmpty()) {
                    dateByFinishSuccess.value = result.message
                } else {
                    dateByFinishSuccess.value = result.data
                }
            } else {
                dateByFinishFailure.value = AppException(result.code, result.message)
            }
        }

    }

    /**
     * 删除订单
     * @param dateOrderType 订单类型
     * @param id 要删除的id
     */
    fun dateDeleteBySendReceive(dateOrderType: Int, id: Int) {

        operate(true, {
            dateDetailByDeleteFailure.value = it
        }) {
            var result: BaseResponse<String>? = null

            // Only the DateOrderSelf type uses the sent-order delete. Every other value, including
            // one not defined in Constant, goes to the received-order delete.
            if (dateOrderType == Constant.DateOrderType.DateOrderSelf.type) {
                result = ApiManager.apiService
                    .dateDeleteBySend(id)
            } else {
                result = ApiManager.apiService
                    .dateDeleteByReceive(id)
            }

            // Uses the same success rule and message fallback as the accept and finish actions,
            // but posts to the delete fields.
            if (result.code == 9200) {
                if (result.data.isNullOrEmpty()) {
                    dateDetailByDeleteSuccess.value = result.message
                } else {
                    dateDetailByDeleteSuccess.value = result.data
                }
            } else {
                dateDetailByDeleteFailure.value = AppException(result.code, result.message)
            }
        }

    }


}
