/*
 * Maps each Preferences snapshot to the String stored under the owning StringConfigFlow's key,
 * emitting defaultValue when the entry is absent.
 */
package com.nordavex.commonlibrary.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/**
 * 错误处理已在上游 catch 中完成，此收集器只需做类型转换和 emit
 */
internal class StringConfigCollector(
    private val collector: FlowCollector<String>,
    private val outer: StringConfigFlow,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An empty string that is stored is emitted as is, since only null falls back.
        collector.emit(value[stringPreferencesKey(outer.key)] ?: outer.defaultValue)
    }
}
