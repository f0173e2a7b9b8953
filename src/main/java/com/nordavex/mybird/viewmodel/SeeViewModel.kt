/*
 * Exposes three server calls (search browsing, account payment, user detail lookup), each
 * reporting through its own pair of success and failure LiveData that observers watch. Every call
 * runs inside the inherited operate block, whose error lambda posts a thrown AppException to the
 * matching failure LiveData and returns it. When a response comes back, only code 9200 counts as
 * success. Any other code is wrapped with the response message into an AppException on the failure
 * LiveData. The LiveData fields are lazily created on first access.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.api.ApiManager

class SeeViewModel : BaseViewModel() {
    /**
     * 浏览搜索
     */
    val browserBySearchSuccess: MutableLiveData<BaseResponseInner<BrowserOuterReturnBean>> by lazy {
        MutableLiveData<BaseResponseInner<BrowserOuterReturnBean>>()
    }
    val browserBySearchFailure: MutableLiveData<AppException> by lazy {
        MutableLiveData<AppException>()
    }
    /**
     * pageSize defaults to 20, so browserBySearch(1) requests page 1 with 20 items; results go to
     * browserBySearchSuccess without a loading indicator.
     */
    fun browserBySearch(pageNum:Int,pageSize:Int = 20) {
        operate(showLoading = false, error = {
            browserBySearchFailure.value = it
            it
        }) {
            val response = ApiManager.apiService.browserBySearch(pageNum, pageSize)
            if (response.code == 9200) {
                browserBySearchSuccess.value = response.data
            } else {
                browserBySearchFailure.value = AppException(response.code, response.message)
            }
        }
    }

    /**
     * 账户支付
     */
    val accountRechargeSuccess: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    /**
     * Receives accountPay failures, both thrown exceptions and non-9200 codes.
     */
    val accountRechargeFailure: MutableLiveData<AppException> by lazy {
        MutableLiveData<AppException>()
    }
    fun accountPay(bizId:Int,bizType:Int,tradeType:Int,money:Double,paymentType:Int) {
        // Unlike the other two calls, payment shows the loading indicator.
        operate(showLoading = true, error = {
            accountRechargeFailure.value = it
            it
        }) {
            val response = ApiManager.apiService.accountPay(
                bizId,bizType,tradeType,money,paymentType)
            if (response.code == 9200) {
                // If data is null or empty, the message is posted instead, so observers still
                // receive a string on success.
                accountRechargeSuccess.value = if(response.data.isNullOrEmpty()){
                    response.message
                }else{
                    response.data
                }
                
            } else {
                accountRechargeFailure.value = AppException(response.code, response.message)
            }
        }
    }

    /**
     * 获取用户信息
     */
    val infoDesSuccess: MutableLiveData<InfoDesReturnBean> by lazy {
        MutableLiveData<InfoDesReturnBean>()
    }
    val infoDesFailure: MutableLiveData<AppException> by lazy {
        MutableLiveData<AppException>()
    }
    /**
     * Both identifiers are optional and passed to the API as given, including when both are null.
     */
    fun getUserDetailBySearch(userId:Int? = null,imUserId:String? = null) {
        operate(showLoading = false, error = {
            infoDesFailure.value = it
            it
        }) {
            val response = ApiManager.apiService.getUserDetailBySearch(userId,imUserId)
            if (response.code == 9200) {
                infoDesSuccess.value = response.data
            } else {
                infoDesFailure.value = AppException(response.code, response.message)
            }
        }
    }
}
