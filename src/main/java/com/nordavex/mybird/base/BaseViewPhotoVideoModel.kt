/*
 * Uploads local photo, video or voice files as one multipart request and reports the outcome
 * through two LiveData fields that screens observe. Each upload method builds a form map holding
 * the "type" field and a list of "files" parts, skipping paths whose file does not exist. It then
 * hands the request to operate together with an error lambda that also posts to the failure field.
 * A reply with code 9200 posts the returned list and the requested type to the success field, and
 * any other code posts an AppException built from the reply's code and message. The two methods
 * differ only in the media type given to plain voice files.
 */
package com.nordavex.mybird.base

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.api.Constant.Companion.PhotoVideo
import com.nordavex.mybird.utils.fileUtils.ProgressRequestBody

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class BaseViewPhotoVideoModel : BaseViewModel() {

    private val TAG: String = BaseViewPhotoVideoModel::class.java.simpleName


    /**
     * 操作成功
     * @return PhotoVideoReturnBean
     */
    val photoVideoUploadOssSuccess by lazy {
        // Created on first access; each value pairs the server's returned list with the fileType
        // that was requested.
        MutableLiveData<PhotoVideoReturnBean>()
    }

    /**
     * 操作失败
     * @return AppException
     */
    val photoVideoUploadOssFailure by lazy {
        MutableLiveData<AppException>()
    }


    /**
     * 上传文件
     * @param filePathList ArrayList<String>
     * @param fileType String 文件类型  video/voice
     */
    fun filesUpload(filePathList: ArrayList<String>, fileType: String) {
        //1、type
        val photoVideoType: RequestBody = fileType.toRequestBody(MultipartBody.FORM)

        // The map is keyed by PhotoVideoType, so the type goes up as the form field "type" next to
        // the file parts.
        val params: HashMap<String, RequestBody?> = HashMap()
        params[PhotoVideoType] = photoVideoType

        //2、files
        val filesList = arrayListOf<MultipartBody.Part>()
        // Missing paths are dropped without notice, so an empty or all-missing list still sends a
        // request with no file parts.
        filePathList.forEach {
            val file = File(it)
            //判断文件是否存在
            if (file.exists()) {
                if (fileType == PhotoVideo.video.photoVideoType || fileType == PhotoVideo.voice.photoVideoType ||
                    fileType == PhotoVideo.momentsVideo.photoVideoType || fileType == PhotoVideo.authenticationVideo.photoVideoType ||
                    fileType == PhotoVideo.wordsVideo.photoVideoType || fileType == PhotoVideo.wordsVoice.photoVideoType
                ) {

                    // The progress, error and finish callbacks only write to the log; they never
                    // touch the LiveData fields.
                    val mRequestBodyProgress1 = ProgressRequestBody(file, "video/*", object : ProgressRequestBody.UploadCallbacks {
                        override fun onProgressUpdate(percentage: Int) {
                            Log.e(TAG, "onProgressUpdate: $percentage")
                        }

                        override fun onError() {
                            Log.e(TAG, "onError: ")
                        }

                        override fun onFinish() {
                            Log.e(TAG, "onFinish: ")
                        }
                    })

                    val filesParams = mRequestBodyProgress1.let { body ->
                        MultipartBody.Part.createFormData("files", file.name, body)
                    }
                    filesList.add(filesParams)
                } else {
                    //图片
                    val requestFile: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                    val body2: MultipartBody.Part = requestFile.let { body ->
                        MultipartBody.Part.createFormData("files", file.name, body)
                    }
                    filesList.add(body2)
                }
            }
        }

        // The first lambda receives the AppException, posts it to the failure field and returns it
        // unchanged. The second lambda performs the request.
        operate(true, {
            photoVideoUploadOssFailure.value = it
            it
        }, {
            //请求
            val result = ApiManager.apiService.filesUploadOss(params, filesList)
            // 9200 is the only code treated as success. The data must be an ArrayList, but only
            // the list type is checked at run time, not its String elements.
            if (result.code == 9200) {
                val data = result.data as ArrayList<String>
                // This echoes the requested fileType next to the returned list, so the observer
                // receives both together.
                photoVideoUploadOssSuccess.value = PhotoVideoReturnBean(data, fileType)
            } else {
                photoVideoUploadOssFailure.value = AppException(result.code, result.message)
            }
        })
    }

    //上传文件，语音按 audio/* 上传
    fun filesUploadOss(filePathList: ArrayList<String>, fileType: String) {
        //1、type
        val photoVideoType: RequestBody = fileType.toRequestBody(MultipartBody.FORM)

        val params: HashMap<String, RequestBody?> = HashMap()
        params[PhotoVideoType] = photoVideoType

        //2、files
        val filesList = arrayListOf<MultipartBody.Part>()
        // This uses the same filtering as filesUpload: paths whose file does not exist are
        // skipped.
        filePathList.forEach {
            val file = File(it)
            //判断文件是否存在
            if (file.exists()) {

                if (fileType == PhotoVideo.video.photoVideoType || fileType == PhotoVideo.voice.photoVideoType ||
                    fileType == PhotoVideo.momentsVideo.photoVideoType || fileType == PhotoVideo.authenticationVideo.photoVideoType ||
                    fileType == PhotoVideo.wordsVideo.photoVideoType || fileType == PhotoVideo.wordsVoice.photoVideoType
                ) {

                    val mRequestBodyProgress1 = if(fileType == PhotoVideo.voice.photoVideoType){
                        ProgressRequestBody(file, "audio/*", object : ProgressRequestBody.UploadCallbacks {
                            override fun onProgressUpdate(percentage: Int) {
                                Log.e(TAG, "onProgressUpdate: $percentage")
                            }

                            override fun onError() {
                                Log.e(TAG, "onError: ")
                            }

                            override fun onFinish() {
                                Log.e(TAG, "onFinish: ")
                            }
                        })
                    }else{
                        ProgressRequestBody(file, "video/*", object : ProgressRequestBody.UploadCallbacks {
                            override fun onProgressUpdate(percentage: Int) {
                                Log.e(TAG, "onProgressUpdate: $percentage")
                            }

                            override fun onError() {
                                Log.e(TAG, "onError: ")
                            }

                            override fun onFinish() {
                                Log.e(TAG, "onFinish: ")
                            }
                        })
                    }

                    val filesParams = mRequestBodyProgress1.let { body ->
                        MultipartBody.Part.createFormData("files", file.name, body)
                    }
                    filesList.add(filesParams)
                } else {
                    //图片
                    val requestFile: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                    val body2: MultipartBody.Part = requestFile.let { body ->
                        MultipartBody.Part.createFormData("files", file.name, body)
                    }
                    filesList.add(body2)
                }
            }
        }

        operate(true, {
            photoVideoUploadOssFailure.value = it
            it
        }, {
            //请求
            val result = ApiManager.apiService.filesUploadOss(params, filesList)
            // The reply is handled the same way as in filesUpload, with the same success code and
            // the same two LiveData targets.
            if (result.code == 9200) {
                val data = result.data as ArrayList<String>
                photoVideoUploadOssSuccess.value = PhotoVideoReturnBean(data, fileType)
            } else {
                photoVideoUploadOssFailure.value = AppException(result.code, result.message)
            }
        })
    }
}
