/*
 * Loads the details of a date, deletes a date, and sends a reward payment, each through the base
 * class's operate helper. Each result goes out through a pair of success and failure LiveData
 * fields that the UI observes. Only response code 9200 counts as success. Any other code is
 * wrapped in an AppException built from the server's code and message and posted to the matching
 * failure field.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class DateDesViewModel : BaseViewModel(){
    //约会详情
    val dateByDetailSuccess: MutableLiveData<DateDesReturnBean> by lazy { MutableLiveData<DateDesReturnBean>() }
    val dateByDetailFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }
    //删除相关
    val dateByDeleteSuccess: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val dateByDeleteFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }
    //打赏
    val accountRechargeSuccess: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val accountRechargeFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }





    /**
     *约会详情
     * @param id Int
     * @param appointmentUserId Int
     * @param longitude Double?
     * @param latitude Double?
     */
    fun dateByDetail(id: Int,appointmentUserId: Int,longitude: Double? = null,latitude: Double? = null){
        // Detail passes false as the first argument to operate, while delete and pay pass true.
        operate(false, {
            // The error lambda posts the exception to observers and then returns it to operate.
            dateByDetailFailure.value = it
            it
        }, {
            val result = ApiManager.apiService.dateByDetail(id,appointmentUserId,longitude,latitude)
            if (result.code == 9200)
                dateByDetailSuccess.value = result.data
            else
                dateByDetailFailure.value = AppException(result.code,result.message)
        })
    }

    /**
     *约会删除
     * @param id Int
     */
    fun dateByDelete(id: Int){
        operate(true, {
            dateByDeleteFailure.value = it
            it
        }, {
            val result = ApiManager.apiService.dateDateByDelete(id)
            if (result.code == 9200)
                // When data is null or empty the server message is posted instead, so data "" with
                // message "ok" posts "ok".
                dateByDeleteSuccess.value = if(result.data.isNullOrEmpty()) result.message else result.data as String
            else
                dateByDeleteFailure.value = AppException(result.code,result.message)
        })
    }

    /**
     * 拟态打赏流程接口
     * @param bizId Int
     * @param bizType Int
     * @param tradeType Int
     * @param money Double
     * @param paymentType Int
     */
    fun accountPay(bizId: Int, bizType: Int, tradeType: Int, money: Double, paymentType: Int) {
        operate(true, {
            accountRechargeFailure.value = it
            it
        }, {
            val result = ApiManager.apiService.accountPay(bizId, bizType, tradeType, money, paymentType)
            if (result.code == 9200)
                // Uses the same fallback to the message as the delete call.
                accountRechargeSuccess.value  = if(result.data.isNullOrEmpty()) result.message else result.data as String
            else
                accountRechargeFailure.value = AppException(result.code,result.message)
        })
    }
}
