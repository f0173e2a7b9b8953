/*
 * Writes one Long under a Long-typed key into a mutable preferences snapshot, for use inside a
 * DataStore edit block.
 */
package com.nordavex.commonlibrary.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.preferencesKey

/**
 * 更新 DataStore 数据为 Long 类型
 */
internal class DataStoreBasePutLongEdit(private val key: String, private val value: Long) {
    suspend fun invoke(preferences: MutablePreferences) {
        // 强制将数据更新成具体类型
        preferences[preferencesKey<Long>(key)] = value
    }
}
