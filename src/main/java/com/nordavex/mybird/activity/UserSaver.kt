/*
 * Persists the user via UserPreferencesWriter, then stores it on LoginActivity and calls its view
 * model's getImUserSig.
 */
package com.nordavex.mybird.activity

import androidx.datastore.preferences.core.edit

import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.viewmodel.UserBean

internal class UserSaver(
    private val activity: LoginActivity,
    private val bean: UserBean
) {

    suspend fun save() {
        val dataStore = DataStoreBase.getDataStore(activity)
        // A null DataStore skips the write, but the activity steps below still run.
        dataStore?.edit {
            UserPreferencesWriter(bean).write(it)
        }
        activity.userBean = bean
        activity.mViewModel.getImUserSig()
    }
}
