/*
 * Saves the profile in one DataStore edit and only then opens the main screen; a null DataStore
 * skips saving but still navigates.
 */
package com.nordavex.mybird.activity

import androidx.datastore.preferences.core.edit
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.viewmodel.InfoDesReturnBean

/**
 * 把个人信息写入 DataStore 后进入主页。
 */
suspend fun WelcomeActivity.saveInfoDesAndStart(bean: InfoDesReturnBean) {
    DataStoreBase.getDataStore(this)?.edit {
        saveUserInfo(
            it, bean,
        )
    }
    startMain()
}
