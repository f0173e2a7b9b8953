/*
 * Saves the personal signature to local preferences, then shows a shortened copy in the signature
 * row and posts an event so other screens refresh their profile data.
 */
package com.nordavex.mybird.activity

import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.ui.UpdateInfoMineBean
import org.greenrobot.eventbus.EventBus

// 个人签名保存任务
class SignatureSaveJob(val activity: InfoSettingActivity) {

    /**
     * Must be called from a coroutine; activity.infoCustomSignature must be non-null or the !!
     * throws.
     */
    suspend fun run(){
        DataStoreBase.getDataStore(activity)?.edit {
            it[stringPreferencesKey("personalProfile")] = activity.infoCustomSignature!!
        }

        // The view changes are posted to the UI thread because this suspending function may resume
        // on another thread.
        activity.runOnUiThread {
            val tvInfoContent: TextView = activity.mDatabind.includeInfoSignature.tvInfoContent
            // A signature longer than 6 characters shows its first 5 plus "...". For example,
            // "abcdefg" shows as "abcde...", while a 6-character signature is shown whole.
            tvInfoContent.text = if(activity.infoCustomSignature!!.length > 6) {
                "${activity.infoCustomSignature?.substring(0, 5)}..."
            } else {
                activity.infoCustomSignature
            }
            tvInfoContent.isSelected = true
            tvInfoContent.visibility = View.VISIBLE

            // The event is posted only after the text has been set, so listeners see the saved
            // state.
            EventBus.getDefault().post(UpdateInfoMineBean(true))
        }
    }
}
