/*
 * Handles a failed Preferences read for a FlowCollector by printing every error and swallowing
 * only IOException.
 */
package com.nordavex.commonlibrary.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.recoverBooleanRead(e: Throwable) {
    e.printStackTrace()
    if (e is IOException) {
        // With empty preferences, readers such as BooleanPreferenceFlow fall back to their
        // defaults.
        emit(emptyPreferences())
        return
    }
    throw e
}
