/*
 * Runs six API calls, each tied to its own pair of success and failure LiveData. Every public
 * method gives two lambdas to the inherited operate. The second lambda calls ApiManager.apiService
 * and checks the returned code. The first lambda takes an AppException, publishes it on the
 * failure LiveData and returns it. Observers need to watch both LiveData of a pair, because
 * results and errors arrive on separate streams.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class VideoNew2ViewModel : BaseViewModel() {

    /**
     * Each LiveData is built on first access through lazy, and later reads return that same
     * instance, so observers and setters share one object.
     */
    val accountBySearchSuccess: MutableLiveData<AccountReturnBean> by lazy { MutableLiveData<AccountReturnBean>() }

    /**
     * Receives both errors passed in by operate and non-success codes from the server, so one
     * observer here covers both kinds of failure.
     */
    val accountBySearchFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    val billPaySuccess: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val billPayFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    val userByOnlineSuccess: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val userByOnlineFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    val dateStatusBySearchSuccess: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val dateStatusBySearchFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    val shareByVideoSuccess: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val shareByVideoFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    val blacklistOwnStatusSuccess: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val blacklistOwnStatusFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    /**
     * Takes no arguments; the request carries only what ApiManager itself supplies.
     */
    fun accountBySearch() {
        // The error lambda both posts the exception and returns it, handing operate the same
        // object it received.
        operate(false, {
            accountBySearchFailure.value = it
            it
        }, {
            val returnBean = ApiManager.apiService.accountBySearch()
            // Only a code equal to 9200 counts as success; any other code, such as 500, becomes
            // AppException(500, message) on the failure LiveData.
            if (returnBean.code == 9200) {
                // Assigning value rather than posting follows the LiveData rule that setValue runs
                // on the main thread, so operate must invoke this block there.
                accountBySearchSuccess.value = returnBean.data
            } else {
                accountBySearchFailure.value = AppException(returnBean.code, returnBean.message)
            }
        })
    }

    /**
     * The four nullable trailing parameters default to null, so callers may omit them; all ten are
     * forwarded to the service in declaration order.
     */
    fun billPay(
        targeterId: Int,
        bizType: Int,
        name: String,
        price: Int,
        totals: Int,
        totalPrice: Int,
        discountPrice: Int? = null,
        discountDescription: String? = null,
        ordersDescription: String? = null,
        ordersNumber: String? = null
    ) {
        operate(false, {
            billPayFailure.value = it
            it
        }, {
            val returnBean = ApiManager.apiService.billPay(
                targeterId,
                bizType,
                name,
                price,
                totals,
                totalPrice,
                discountPrice,
                discountDescription,
                ordersDescription,
                ordersNumber
            )
            if (returnBean.code == 9200) {
                billPaySuccess.value = returnBean.data
            } else {
                billPayFailure.value = AppException(returnBean.code, returnBean.message)
            }
        })
    }

    /**
     * Sends the whole parameter bean unchanged and delivers the string data on success.
     */
    fun userByOnline(userByOnlineParamBean: UserByOnlineParamBean) {
        operate(false, {
            userByOnlineFailure.value = it
            it
        }, {
            val returnBean = ApiManager.apiService.userByOnline(userByOnlineParamBean)
            if (returnBean.code == 9200) {
                userByOnlineSuccess.value = returnBean.data
            } else {
                userByOnlineFailure.value = AppException(returnBean.code, returnBean.message)
            }
        })
    }

    /**
     * The Boolean result for publisherId reaches dateStatusBySearchSuccess only when the code is
     * 9200.
     */
    fun dateStatusBySearch(publisherId: Int) {
        operate(false, {
            dateStatusBySearchFailure.value = it
            it
        }, {
            val returnBean = ApiManager.apiService.dateStatusBySearch(publisherId)
            if (returnBean.code == 9200) {
                dateStatusBySearchSuccess.value = returnBean.data
            } else {
                dateStatusBySearchFailure.value = AppException(returnBean.code, returnBean.message)
            }
        })
    }

    /**
     * On success, publishes the string data returned for publishUserId.
     */
    fun shareByVideo(publishUserId: Int) {
        operate(false, {
            shareByVideoFailure.value = it
            it
        }, {
            val returnBean = ApiManager.apiService.shareByVideo(publishUserId)
            if (returnBean.code == 9200) {
                shareByVideoSuccess.value = returnBean.data
            } else {
                shareByVideoFailure.value = AppException(returnBean.code, returnBean.message)
            }
        })
    }

    /**
     * Reports a Boolean for anchorId through the same success or failure split as the other calls.
     */
    fun blacklistOwnStatus(anchorId: Int) {
        operate(false, {
            blacklistOwnStatusFailure.value = it
            it
        }, {
            val returnBean = ApiManager.apiService.blacklistOwnStatus(anchorId)
            if (returnBean.code == 9200) {
                blacklistOwnStatusSuccess.value = returnBean.data
            } else {
                blacklistOwnStatusFailure.value = AppException(returnBean.code, returnBean.message)
            }
        })
    }
}
