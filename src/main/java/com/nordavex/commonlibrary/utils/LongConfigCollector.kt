/*
 * Turns each Preferences snapshot from upstream into a Long for the downstream collector, using
 * the owning LongConfigFlow's key and default.
 */
package com.nordavex.commonlibrary.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/**
 * 读取 Long 配置项，缺失时 emit 默认值
 */
internal class LongConfigCollector(
    private val collector: FlowCollector<Long>,
    private val outer: LongConfigFlow,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // With the key absent and defaultValue 0, this emits 0.
        collector.emit(value[longPreferencesKey(outer.key)] ?: outer.defaultValue)
    }
}
