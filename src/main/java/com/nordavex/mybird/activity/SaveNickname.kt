/*
 * Saves the custom nickname to DataStore once edit completes, then shows it on the nickname row
 * and posts EventBus events so the mine page refreshes.
 */
package com.nordavex.mybird.activity

import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.ui.UpdateInfoMineBean
import org.greenrobot.eventbus.EventBus

internal suspend fun InfoSettingActivity.saveNickname() {
    DataStoreBase.getDataStore(this)?.edit {
        it[stringPreferencesKey("nickName")] =
            infoCustomNickname!!
    }

    // View changes go through runOnUiThread because this suspend function is not tied to the main
    // thread. The second flag of UpdateInfoDesBean marks the nickname change.
    runOnUiThread {
        mDatabind.includeInfoNickname.tvInfoContent.text = infoCustomNickname
        mDatabind.includeInfoNickname.tvInfoContent.isSelected = true
        mDatabind.includeInfoNickname.tvInfoContent.visibility = View.VISIBLE
        //发送消息通知刷新我的页面
        EventBus.getDefault().post(UpdateInfoMineBean(true))
        //通知我的页面 昵称被更新
        EventBus.getDefault().post(UpdateInfoDesBean(true, true))
    }

}
