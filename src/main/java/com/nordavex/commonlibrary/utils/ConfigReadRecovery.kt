/*
 * Recovers config reads the same way: IOException becomes empty preferences after printing the
 * error.
 */
package com.nordavex.commonlibrary.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.recoverConfigRead(e: Throwable) {
    e.printStackTrace()
    if (e is IOException) {
        emit(emptyPreferences())
        return
    }
    // Any other failure, including coroutine cancellation, reaches the collector unchanged.
    throw e
}
