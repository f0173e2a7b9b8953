/*
 * Uploads a voice recording's path and duration through the inherited operate with a loading
 * indicator shown. Code 9200 fills voiceSuccess; other codes and thrown errors fill voiceFailure
 * with an AppException.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.base.BaseViewPhotoVideoModel

class VoiceRecordViewModel : BaseViewPhotoVideoModel() {
    val voiceSuccess by lazy { MutableLiveData<String>() }
    val voiceFailure by lazy { MutableLiveData<AppException>() }

    fun updateVoice(voicePath :String,voiceDuration :Long) {
        operate(
            showLoading = true,
            block = {
                val response = ApiManager.apiService.updateVoice(voicePath ,voiceDuration )
                if (response.code == 9200) {
                    //request success
                    voiceSuccess.value = if (response.data != null && response.data.isNotEmpty())
                        // As with the payment call, an empty or null data string falls back to the
                        // server message.
                        response.data as String else response.message
                } else {
                    voiceFailure.value = AppException(response.code, response.message)
                }
            },
            error = {
                voiceFailure.value = it
            })
    }

}
