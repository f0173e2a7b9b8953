/*
 * Exposes one Long preference as a Flow: every collect subscribes upstream anew and maps each
 * snapshot through LongConfigCollector.
 */
package com.nordavex.commonlibrary.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 自定义 Flow 包装类，持有 key 和 defaultValue
 */
internal class LongConfigFlow(
    private val upstream: Flow<Preferences>,
    val key: String,
    val defaultValue: Long,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // Passing this lets the collector read key and defaultValue.
        upstream.collect(LongConfigCollector(collector, this))
    }
}
