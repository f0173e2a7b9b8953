/*
 * Provides a cold Float flow over a Preferences flow. Each collect call starts a new collection of
 * the source, and every snapshot goes through a DataStoreBaseGetFloatCollector before it reaches
 * the caller.
 */
package com.nordavex.commonlibrary.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取Float Flow
 */
internal class DataStoreBaseGetFloatFlow(
    private val flow: Flow<Preferences>,
    private val key: String,
    private val defaultValue: Float
) : Flow<Float> {

    /**
     * 使用流管家
     */
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Suspends until the source completes, and source errors propagate to the caller.
        flow.collect(
            DataStoreBaseGetFloatCollector(
                key,
                defaultValue,
                collector
            )
        )
    }

}
