/*
 * Handles Preferences flow errors: an IOException becomes one empty snapshot, and any other
 * throwable is rethrown.
 */
package com.nordavex.commonlibrary.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.getFloatCatch(it: Throwable) {
    //接收异常统一处理
    it.printStackTrace()
    if (it is IOException) {
        // With no keys present, any downstream lookup yields null.
        emit(emptyPreferences())
    } else {
        throw it
    }
}
