/*
 * Recovers a Preferences flow from a failure, printing the stack trace before choosing a branch.
 */
package com.nordavex.commonlibrary.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * 错误处理函数：将 IO 异常替换为空偏好，其他异常向上抛
 */
internal suspend fun FlowCollector<Preferences>.handleStringConfigError(e: Throwable) {
    e.printStackTrace()
    if (e is IOException) {
        // StringConfigCollector then emits its defaultValue instead of the flow failing.
        emit(emptyPreferences())
    } else {
        throw e
    }
}
