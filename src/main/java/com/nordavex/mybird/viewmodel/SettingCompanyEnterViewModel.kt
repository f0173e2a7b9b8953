/*
 * Wraps five company-settings server calls (sharing by QR code, adding, updating and fetching a
 * company, and searching dates) and reports each outcome through a pair of LiveData, one for
 * success and one for failure. Each public method hands a suspend block to operate from
 * BaseViewModel, calls ApiManager.apiService and checks the response code. A response with code
 * 9200 posts its data to the success LiveData, and any other code posts an AppException built from
 * the server code and message. Exceptions that reach operate's error lambda are posted to the same
 * failure LiveData.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class SettingCompanyEnterViewModel : BaseViewModel() {

    /**
     * Each LiveData is created on first access, so observers and the operate blocks share one
     * instance per pair for the life of the view model.
     */
    val shareByQrCodeSuccess: MutableLiveData<ShareReturnBean> by lazy { MutableLiveData<ShareReturnBean>() }

    val shareByQrCodeFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    val companyByAddSuccess: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val companyByAddFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    val companyByUpdateSuccess: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val companyByUpdateFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    val companyByGetSuccess: MutableLiveData<CompanyEnterReturnBean> by lazy { MutableLiveData<CompanyEnterReturnBean>() }

    val companyByGetFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    val dateBySearchSuccess: MutableLiveData<ArrayList<DateConfigReturnBean>> by lazy { MutableLiveData<ArrayList<DateConfigReturnBean>>() }

    val dateBySearchFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    fun shareByQrCode() {
        // The error lambda posts the exception to the failure LiveData and returns it unchanged to
        // operate; reads pass showLoading false, while add and update pass true.
        operate(showLoading = false, error = {
            shareByQrCodeFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.shareByQrCode()
            // A non-9200 code becomes a failure even if data is present, so a handled response
            // reaches only one of the two LiveData.
            if (result.code == 9200) {
                shareByQrCodeSuccess.value = result.data
            } else {
                shareByQrCodeFailure.value = AppException(result.code, result.message)
            }
        }
    }

    fun companyByAdd(companyName: String, mode: String, duration: String, price: Int, userName: String) {
        operate(showLoading = true, error = {
            companyByAddFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.companyByAdd(companyName, mode, duration, price, userName)
            if (result.code == 9200) {
                // an empty payload falls back to the server message
                companyByAddSuccess.value = if (result.data.isNullOrEmpty()) result.message else result.data!!
            } else {
                companyByAddFailure.value = AppException(result.code, result.message)
            }
        }
    }

    fun companyByUpdate(id: Int, companyName: String, mode: String, duration: String, price: Int, userName: String) {
        operate(showLoading = true, error = {
            companyByUpdateFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.companyByUpdate(id,companyName, mode, duration, price, userName)
            if (result.code == 9200) {
                // Uses the same fallback as companyByAdd, so data "" with message "ok" posts "ok"
                // to companyByUpdateSuccess.
                companyByUpdateSuccess.value = if (result.data.isNullOrEmpty()) result.message else result.data
            } else {
                companyByUpdateFailure.value = AppException(result.code, result.message)
            }
        }
    }

    fun companyByGet() {
        operate(showLoading = false, error = {
            companyByGetFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.companyByGet()
            if (result.code == 9200) {
                companyByGetSuccess.value = result.data
            } else {
                companyByGetFailure.value = AppException(result.code, result.message)
            }
        }
    }

    fun dateBySearch(type:Int){
        operate(showLoading = false, error = {
            dateBySearchFailure.value = it
            it
        }) {
            // The type argument is forwarded unchanged, and the returned list is posted as-is to
            // dateBySearchSuccess.
            val result = ApiManager.apiService.dateBySearch(type)
            if (result.code == 9200) {
                dateBySearchSuccess.value = result.data
            } else {
                dateBySearchFailure.value = AppException(result.code, result.message)
            }
        }
    }
}
