/*
 * A view model that makes four server requests (quick login, IM user signature, user details and
 * configuration), each with its own lazily created pair of success and failure LiveData. Each
 * method passes false and two lambdas to operate. The block calls ApiManager.apiService and checks
 * the response code. On 9200 it sets data on the success LiveData; otherwise it sets an
 * AppException built from the code and message on the failure LiveData. The error lambda sends any
 * exception to the same failure LiveData.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager

class AutoPollViewModel : BaseViewModel() {

    //一键登录
    val quickLoginSuccess by lazy { MutableLiveData<UserBean?>() }
    /**
     * Holds both kinds of failure: responses whose code is not 9200, and exceptions passed to the
     * error lambda.
     */
    val quickLoginFailure by lazy { MutableLiveData<AppException>() }
    fun quickLogin(token: String, accessToken: String) {
        operate(
            false,
            block = {
                ApiManager.apiService.quickLogin(token, accessToken).apply {
                    // Data can be null and still goes to quickLoginSuccess, because the check
                    // looks only at the code.
                    if(code == 9200) quickLoginSuccess.value = data else
                        quickLoginFailure.value = AppException(code,message)
                }
            },
            error = {
                quickLoginFailure.value = it
            }
        )
    }

    //获取IM的UserSig
    val getImUserSigSuccess by lazy { MutableLiveData<String?>() }
    val getImUserSigFailure by lazy { MutableLiveData<AppException>() }
    fun getImUserSig() {
        operate(
            false,
            block = {
                ApiManager.apiService.getImUserSig().apply {
                    if(code == 9200) getImUserSigSuccess.value = data else
                        getImUserSigFailure.value = AppException(code,message)
                }
            },
            error = {
                getImUserSigFailure.value = it
            }
        )
    }

    //获取用户详细资料
    val infoDesSuccess by lazy { MutableLiveData<InfoDesReturnBean?>() }
    val infoDesFailure by lazy { MutableLiveData<AppException>() }
    /**
     * Both ids default to null and are passed on unchanged, so the request is still sent when
     * neither is given.
     */
    fun getUserDetailBySearch(userId: Int? = null, imUserId: String? = null) {
        operate(
            false,
            block = {
                ApiManager.apiService.getUserDetailBySearch(userId, imUserId).apply {
                    if(code == 9200) infoDesSuccess.value = data else
                        infoDesFailure.value = AppException(code,message)
                }
            },
            error = {
                infoDesFailure.value = it
            }
        )
    }

    //获取配置
    val configBySearchSuccess by lazy { MutableLiveData<ConfigOuterReturnBean?>() }
    val configBySearchFailure by lazy { MutableLiveData<AppException>() }
    fun configBySearch() {
        operate(
            false,
            block = {
                ApiManager.apiService.configBySearch().apply {
                    // A nullable ConfigOuterReturnBean is delivered whenever the code is 9200.
                    if(code == 9200) configBySearchSuccess.value = data else
                        configBySearchFailure.value = AppException(code,message)
                }
            },
            error = {
                configBySearchFailure.value = it
            }
        )
    }
}
