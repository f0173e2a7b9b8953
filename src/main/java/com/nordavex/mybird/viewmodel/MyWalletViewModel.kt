/*
 * Runs the wallet payment and account-detail requests, each reporting through its own pair of
 * success and failure LiveData. Each method gives operate a failure callback and a request block.
 * The block treats only code 9200 as success and otherwise wraps the code and message into an
 * AppException.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class MyWalletViewModel: BaseViewModel() {
    /**
     * 账户充值成功
     */
    val accountRechargeSuccess by lazy { MutableLiveData<String>() }

    /**
     * 账户充值失败
     */
    val accountRechargeFailure by lazy { MutableLiveData<AppException>() }



    /**
     * 账户详情信息成功
     */
    val accountBySearchSuccess  by lazy { MutableLiveData<AccountReturnBean>() }

    /**
     * 账户详情信息失败
     */
    val accountBySearchFailure by lazy { MutableLiveData<AppException>() }

    /**
     * 支付
     * @param bizId 业务对象id
     * @param bizType 业务类型
     * @param tradeType 交易类型
     * @param money 交易金额
     * @param paymentType 支付类型
     */
    fun accountPay(
        bizId : Int,
        bizType: Int,
        tradeType: Int,
        money: Double,
        paymentType: Int
    ){
        operate(true, {
            accountRechargeFailure.value = it
        },{
            val result =  ApiManager.apiService.accountPay(bizId,bizType,tradeType,money,paymentType)
            if (result.code == 9200){
                // 没有返回数据时显示接口消息
                accountRechargeSuccess.value = if (result.data.isNullOrEmpty()) {
                    result.message
                } else {
                    result.data
                }
            }else{
                // Business failures share this LiveData with the errors handed to the first
                // callback.
                accountRechargeFailure.value = AppException(result.code, result.message)
            }
        })
    }

    /**
     * 获取账户详情信息
     */
    fun accountBySearch(){
        operate(false, {
            accountBySearchFailure.value = it
        },{
            val result = ApiManager.apiService.accountBySearch()
            if (result.code == 9200){
                accountBySearchSuccess.value = result.data
            }else{
                accountBySearchFailure.value = AppException(result.code, result.message)
            }
        })

    }
}
