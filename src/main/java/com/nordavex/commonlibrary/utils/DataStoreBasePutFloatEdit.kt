/*
 * Writes one Float under a Float-typed key into a mutable preferences snapshot, for use inside a
 * DataStore edit block.
 */
package com.nordavex.commonlibrary.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.preferencesKey

/**
 * 更新 DataStore 数据为 Float 类型
 */
internal class DataStoreBasePutFloatEdit(private val key: String, private val value: Float) {
    suspend fun invoke(preferences: MutablePreferences) {
        // 强制将数据更新成具体类型
        preferences[preferencesKey<Float>(key)] = value
    }
}
