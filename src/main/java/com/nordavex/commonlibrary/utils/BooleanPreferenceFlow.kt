/*
 * Turns a flow of Preferences snapshots into a cold Flow of the Boolean stored under one key.
 */
package com.nordavex.commonlibrary.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanPreferenceFlow(
    private val source: Flow<Preferences>,
    private val key: String,
    private val defaultValue: Boolean,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits exactly one value per upstream snapshot; an absent key yields defaultValue rather
        // than null.
        source.collect { preferences ->
            collector.emit(preferences[booleanPreferencesKey(key)] ?: defaultValue)
        }
    }
}
