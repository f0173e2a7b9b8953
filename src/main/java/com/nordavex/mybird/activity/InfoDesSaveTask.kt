/*
 * Persists the user's profile details to DataStore. Once the write finishes, it closes the loading
 * dialog, opens the main screen and finishes this activity.
 */
package com.nordavex.mybird.activity

import androidx.datastore.preferences.core.edit
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.MainActivity
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.viewmodel.InfoDesReturnBean

/**
 * 异步任务：保存用户信息并跳转
 * 支持协程异步执行
 */
class InfoDesSaveTask(
    private val activity: AutoPollActivity,
    private val info: InfoDesReturnBean,
) {
    /**
     * 执行异步任务
     */
    suspend fun save() {
        val dataStore = DataStoreBase.getDataStore(activity)
        dataStore?.edit { userInfo ->
            userInfo[Constant.DataStoreKey.Province] = info.province
            userInfo[Constant.DataStoreKey.City] = info.city
            userInfo[Constant.DataStoreKey.Height] = info.height
            userInfo[Constant.DataStoreKey.Weight] = info.weight
            // saveAutoPollInfo runs inside the same edit block, so its fields commit together with
            // the four values above.
            userInfo.saveAutoPollInfo(info)
        }

        // 切换到主线程更新 UI
        activity.runOnUiThread {
            // Navigation happens only after edit returns. A null DataStore skips saving but still
            // navigates.
            LoadingDialog.instance.dismiss()
            MainActivity.goToMain(activity)
            activity.finish()
        }
    }
}
