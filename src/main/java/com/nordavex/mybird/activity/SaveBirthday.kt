/*
 * Saves the chosen birthday and the age computed from it to DataStore, then shows the birthday on
 * the settings row and posts two EventBus events so the mine page refreshes. The UI step runs only
 * after edit has returned.
 */
package com.nordavex.mybird.activity

import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.ui.UpdateInfoMineBean
import org.greenrobot.eventbus.EventBus

internal suspend fun InfoSettingActivity.saveBirthday() {
    // Both keys are written in a single edit transaction. If getDataStore returns null, nothing is
    // saved, but the UI below is still updated.
    DataStoreBase.getDataStore(this)?.edit {
        it[stringPreferencesKey("age")] =
            "${getAge(birthday!!)}"
        it[stringPreferencesKey("birthday")] =
            birthday.run { if (isNullOrEmpty()) "1990-01-01" else birthday!! }
    }
    runOnUiThread {
        mDatabind.includeInfoBirthday.tvInfoContent.text = birthday
        mDatabind.includeInfoBirthday.tvInfoContent.isSelected = true
        mDatabind.includeInfoBirthday.tvInfoContent.visibility = View.VISIBLE
        //发送消息通知刷新我的页面
        EventBus.getDefault().post(UpdateInfoMineBean(true))
        //通知我的页面修改部分信息
        EventBus.getDefault().post(UpdateInfoDesBean(false, true))
    }
}
