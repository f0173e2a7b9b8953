/*
 * Sends three server requests and publishes each result through its own success and failure
 * LiveData pair. Each call runs inside the inherited operate helper. A response counts as success
 * only when its code is 9200; any other code becomes an AppException built from the response's
 * code and message. Errors handed to the error lambda are written to the same failure field.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.base.BaseViewPhotoVideoModel

class InfoAddViewModel : BaseViewPhotoVideoModel(){

    /**
     *  修改性别
     */
    val choiceGenderSuccess by lazy { MutableLiveData<String>() }
    val choiceGenderFailure by lazy { MutableLiveData<AppException>() }
    fun choiceGender(gender:Int){
        // Only this call passes showLoading = true; the other two pass false.
        operate(
            showLoading = true,
            error = { choiceGenderFailure.value = it; it },
            block = {

                var response =
                    ApiManager.apiService.choiceGender(gender)
                if (response.code == 9200) {
                    // An empty or null data string falls back to the message, e.g. data ""
                    // publishes response.message instead.
                    choiceGenderSuccess.value = (if (response.data.isNullOrEmpty()) response.message else response.data)
                } else {
                    choiceGenderFailure.value =
                        AppException(response.code, response.message)
                }

            }
        )

    }

    /**
     *  更新个人信息
     */
    val infoUpdateSuccess by lazy { MutableLiveData<String>() }
    val infoUpdateFailure by lazy { MutableLiveData<AppException>() }
    /**
     * The bean's fields are passed one by one, in the order the apiService infoUpdate parameters
     * expect.
     */
    fun infoUpdate(infoParamBean: InfoParamBean){
        operate(
            showLoading = false,
            error = { infoUpdateFailure.value = it; it },
            block = {

                var response =
                    ApiManager.apiService.infoUpdate(infoParamBean.area,infoParamBean.birthday,infoParamBean.city,infoParamBean.education,
                        infoParamBean.haveCar,infoParamBean.haveHouse,infoParamBean.headPortrait,infoParamBean.height,infoParamBean.income
                    ,infoParamBean.marriage,infoParamBean.nickName,infoParamBean.occupation,infoParamBean.province,
                        infoParamBean.video,infoParamBean.voice,infoParamBean.weight)
                if (response.code == 9200) {
                        // Unlike choiceGender, only null data falls back to the message; an empty
                        // string is published as is.
                        infoUpdateSuccess.value = (if (response.data == null) response.message else response.data)
                } else {
                    infoUpdateFailure.value =
                        AppException(response.code, response.message)
                }

            }
        )

    }

    /**
     *  获取搜索配置
     */
    val configBySearchSuccess by lazy { MutableLiveData<ConfigOuterReturnBean>() }
    val configBySearchFailure by lazy { MutableLiveData<AppException>() }
    fun configBySearch(){
        operate(
            showLoading = false,
            error = { configBySearchFailure.value = it; it },
            block = {

                var response =
                    ApiManager.apiService.configBySearch()
                if (response.code == 9200) {
                    // Data is published with no fallback to the message.
                    configBySearchSuccess.value = response.data
                } else {
                    configBySearchFailure.value =
                        AppException(response.code, response.message)
                }

            }
        )

    }
}
