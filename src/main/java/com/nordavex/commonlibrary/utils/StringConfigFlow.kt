/*
 * Exposes one String preference as a Flow: every collect subscribes upstream anew and passes each
 * snapshot to a new StringConfigCollector.
 */
package com.nordavex.commonlibrary.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 自定义 Flow 包装类，持有 key 和 defaultValue
 */
internal class StringConfigFlow(
    private val upstream: Flow<Preferences>,
    val key: String,
    val defaultValue: String,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Suspends until upstream ends, and any upstream failure propagates unchanged here.
        upstream.collect(StringConfigCollector(collector, this))
    }
}
