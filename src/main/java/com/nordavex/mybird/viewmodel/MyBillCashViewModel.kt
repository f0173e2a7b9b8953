/*
 * Loads a page of cash bill records through ApiManager.apiService and reports the result on two
 * lazily created LiveData fields: data on one, an AppException on the other. Callers observe both,
 * then call billListCashBySearch, whose null filters go to the service as given.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData

import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.api.ApiManager

class MyBillCashViewModel : BaseViewModel() {
    /**
     * 现金账单成功回调
     */
    val billListCashBySearchSuccess by lazy { MutableLiveData<BaseResponseInner<BillCashReturnBean>>() }

    /**
     * 现金账单失败回调
     */
    val billListCashBySearchFailure by lazy { MutableLiveData<AppException>() }

    /**
     * 现金账单列表
     */
    fun billListCashBySearch(
        bizType: Int? = null,
        tradeType: Int? = null,
        paymentType: Int? = null,
        status: Int? = null,
        pageNum: Int? = null,
        pageSize: Int? = 20
    ) {
        operate(false, {
            // Errors handed to this lambda reach observers through the same failure field as
            // rejected replies, and are then returned to operate.
            billListCashBySearchFailure.value = it
            it
        }, {
            val response = ApiManager.apiService.billListCashBySearch(
                bizType, tradeType, paymentType,
                status, pageNum, pageSize
            )

            // Only code 9200 counts as success; any other code becomes an AppException carrying
            // the reply's code and message.
            if (response.code == 9200) {
                billListCashBySearchSuccess.value = response.data
            } else {
                billListCashBySearchFailure.value =
                    AppException(response.code, response.message)
            }

        })
    }
}
