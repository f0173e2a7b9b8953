/*
 * Writes the bean's account and server fields into the preferences DataStore, then, on the UI
 * thread, hands the bean to the activity and asks its view model for the IM user signature, so the
 * stored values exist before that request starts.
 */
package com.nordavex.mybird.activity

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.preferencesKey

import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.viewmodel.UserBean

internal class AutoPollUserSaver(
    private val activity: AutoPollActivity,
    private val bean: UserBean?
) {
    suspend fun save() {
        // Every field except gender is required; a missing one fails the save.
        DataStoreBase.getDataStore(activity)?.edit { prefs ->
            prefs[preferencesKey<String>("baseUri")] = bean?.baseUri!!
            prefs[preferencesKey<Int>("userId")] = bean?.userId!!
            prefs[preferencesKey<String>("phone")] = bean?.phone!!
            prefs[preferencesKey<String>("token")] = bean?.token!!
            prefs[preferencesKey<String>("imUserId")] = bean?.imUserId!!
            prefs[preferencesKey<String>("ossAccelerateUri")] = bean?.ossAccelerateUri!!
            prefs[preferencesKey<String>("ossBaseUri")] = bean?.ossBaseUri!!
            bean?.gender?.let { prefs[preferencesKey<Int>("gender")] = it }
        }

        // This step still runs when getDataStore returns null and nothing was written.
        activity.runOnUiThread {
            activity.userBean = bean
            activity.mViewModel.getImUserSig()
        }
    }
}
