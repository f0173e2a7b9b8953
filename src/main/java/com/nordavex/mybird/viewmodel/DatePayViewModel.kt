/*
 * Wraps three remote calls in coroutine-backed operations and publishes each outcome through a
 * pair of success and failure LiveData fields. Each public method hands `operate` an error
 * callback that forwards the AppException it receives to that method's failure field, and a block
 * that makes the request and sorts the reply. A view observes the matching pair before calling the
 * method.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.AMapManager
import com.nordavex.mybird.api.ApiManager

class DatePayViewModel : BaseViewModel() {

    val accountRechargeSuccess by lazy { MutableLiveData<String>() }
    val accountRechargeFailure by lazy { MutableLiveData<AppException>() }
    /**
     * Sends the payment parameters unchanged to `accountPay` and reports either a string or an
     * AppException.
     */
    fun accountPay(bizId: Int, bizType: Int, tradeType: Int, money: Double, paymentType: Int) {
        operate(true, {
            accountRechargeFailure.value = it
        }, {
            val res = ApiManager.apiService.accountPay(bizId, bizType, tradeType, money, paymentType)
            // Only code 9200 counts as success. Any other code is wrapped, with the server's code
            // and message, into an AppException on the failure field.
            if (res.code == 9200) {
                // Fall back to the server message when no data is returned
                accountRechargeSuccess.value = if (res.data.isNullOrEmpty()) res.message else res.data as String?
            } else {
                accountRechargeFailure.value = AppException(res.code, res.message)
            }
        })
    }

    /**
     * 生成订单号
     */
    val dateByOrderSuccess by lazy { MutableLiveData<Int?>() }
    val dateByOrderFailure by lazy { MutableLiveData<AppException>() }
    /**
     * `userAddress` defaults to null and is forwarded as is. On success the server's nullable Int
     * is posted without a check.
     */
    fun dateByOrder(
        userName: String,
        appointmentId: Int,
        publisherId: String,
        appointmentDate: String,
        totalPrice: Int,
        appointmentTime: String,
        travelPrice: Int,
        travelPriceDescription: String,
        userAddress: String? = null
    ) {
        operate(true, {
            dateByOrderFailure.value = it
        }, {
            val res = ApiManager.apiService.dateByOrder(
                userName,
                appointmentId,
                publisherId,
                appointmentDate,
                totalPrice,
                appointmentTime,
                travelPrice,
                travelPriceDescription,
                userAddress
            )
            // Uses the same 9200 rule, so a 9200 reply with null data still posts null to the
            // success field.
            if (res.code == 9200) {
                dateByOrderSuccess.value = res.data
            } else {
                dateByOrderFailure.value = AppException(res.code, res.message)
            }
        })
    }


    /**
     * 查询距离
     */
    val distanceBySearchSuccess by lazy { MutableLiveData<Double?>() }
    val distanceBySearchFailure by lazy { MutableLiveData<AppException>() }
    /**
     * Unlike the other two methods, this one queries AMapManager instead of ApiManager and passes
     * false to `operate`.
     */
    fun distanceBySearch(origins: String, destination: String) {
        operate(false, {
            distanceBySearchFailure.value = it
        }, {
            val res =
                AMapManager.aMapService.distanceBySearch(origins, destination)
            // Only the first result's distance is used. A null response or an empty list goes
            // straight to the failure branch.
            if (!res?.results.isNullOrEmpty()) {
                val distance = res!!.results!![0].distance
                if (!distance.isNullOrEmpty()) {
                    distanceBySearchSuccess.value = distance.toDouble()
                } else {
                    // An empty distance and an empty result list both post the same code 10001 and
                    // fixed message, so observers cannot tell the two cases apart.
                    distanceBySearchFailure.value = AppException(10001, "网络不稳定，请稍后再试")
                }
            } else {
                distanceBySearchFailure.value = AppException(10001, "网络不稳定，请稍后再试")
            }
        })
    }
}
