/*
 * Handles the result of the IM SDK's set-profile call for InfoAddActivity. On success it stores
 * the nickname and age through DataStore, goes to the main screen and finishes the activity. On
 * error it logs the code and shows a retry toast.
 */
package com.nordavex.mybird.activity

import com.tencent.imsdk.common.IMLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.MainActivity
import com.nordavex.mybird.utils.MyBirdUtils
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 设置个人信息回调
 */
class SelfInfoCallback(
    private val activity: InfoAddActivity,
    private val nickname: String,
    private val age: String
) : V2TIMCallback {

    override fun onSuccess() {
        // The DataStore write and the navigation run in one coroutine, so navigation happens only
        // after edit returns.
        GlobalScope.launch {
            // 保存个人信息
            DataStoreBase.getDataStore(activity)?.edit { savePreferences(it, activity, nickname, Ref.ObjectRef<String>().also { r -> r.element = age }) }
            MainActivity.goToMain(activity)
            activity.finish()
        }
    }

    override fun onError(errorCode: Int, errorInfo: String) {
        IMLog.i(activity.TAG,"setSelfInfo errorCode = $errorCode, errorInfo = $errorInfo")
        MyBirdUtils.showToast("请重试")
    }

}
