/*
 * Provides a cold Int flow over a Preferences flow. Each collect call starts a new collection of
 * the source, and every snapshot goes through a DataStoreBaseGetIntCollector before it reaches the
 * caller.
 */
package com.nordavex.commonlibrary.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取Int Flow
 */
internal class DataStoreBaseGetIntFlow(
    private val flow: Flow<Preferences>,
    private val key: String,
    private val defaultValue: Int
) : Flow<Int> {

    /**
     * 使用流管家
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Suspends until the source completes, and source errors propagate to the caller.
        flow.collect(
            DataStoreBaseGetIntCollector(
                key,
                defaultValue,
                collector
            )
        )
    }

}
