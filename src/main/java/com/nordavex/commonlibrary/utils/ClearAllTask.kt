/*
 * Erases all stored preferences in one edit, and does nothing when DataStoreBase returns no store.
 */
package com.nordavex.commonlibrary.utils

import android.content.Context
import androidx.datastore.preferences.core.edit

internal suspend fun clearAllTask(context: Context) {
    val dataStore = DataStoreBase.getDataStore(context) ?: return
    dataStore.edit { preferences ->
        preferences.clear()
    }
}
