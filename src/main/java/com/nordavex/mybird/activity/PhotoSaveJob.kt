/*
 * Saves the avatar path to local preferences and then refreshes the screen. The refresh shows the
 * photo and posts an event so other views update their profile data.
 */
package com.nordavex.mybird.activity

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.ui.UpdateInfoMineBean
import org.greenrobot.eventbus.EventBus

// 头像照片保存任务
class PhotoSaveJob(val activity: InfoSettingActivity) {

    /**
     * Must be called from a coroutine; activity.photoPath must be non-null or the !! throws before
     * anything is written.
     */
    suspend fun run() {
        // If getDataStore returns null, the write is skipped but the UI refresh below still runs.
        DataStoreBase.getDataStore(activity)?.edit {
            it[stringPreferencesKey("headPortrait")] = activity.photoPath!!
        }

        // showPhoto touches views, so it is posted to the UI thread after the suspending write
        // completes.
        activity.runOnUiThread {
            activity.showPhoto()
            EventBus.getDefault().post(UpdateInfoMineBean(true))
        }
    }
}
