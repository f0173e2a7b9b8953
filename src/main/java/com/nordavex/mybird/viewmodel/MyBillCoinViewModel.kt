/*
 * Loads a page of wallet bill records through ApiManager.apiService, filtered only by bizType,
 * tradeType and paging. It reports data or an AppException on two lazily created LiveData fields
 * that callers observe before calling billListCoinBySearch.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData

import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.api.ApiManager

class MyBillCoinViewModel : BaseViewModel() {
    /**
     * 钱包账单成功回调
     */
    val billListCoinBySearchSuccess by lazy { MutableLiveData<BaseResponseInner<BillCoinReturnBean>>() }

    /**
     * 钱包账单失败回调
     */
    val billListCoinBySearchFailure by lazy { MutableLiveData<AppException>() }

    /**
     * 钱包账单列表
     */
    fun billListCoinBySearch(
        bizType: Int? = null,
        tradeType: Int? = null,
        pageNum: Int? = null,
        pageSize: Int? = 20
    ) {
        operate(false, {
            // Failures routed to this lambda are posted for observers, then handed back to operate
            // unchanged.
            billListCoinBySearchFailure.value = it
            it
        }, {
            val response = ApiManager.apiService.billListCoinBySearch(
                bizType, tradeType,
                pageNum, pageSize
            )

            // A reply with any code but 9200 is turned into an AppException instead of posting its
            // data.
            if (response.code == 9200) {
                billListCoinBySearchSuccess.value = response.data
            } else {
                billListCoinBySearchFailure.value =
                    AppException(response.code, response.message)
            }

        })
    }
}
