/*
 * Writes one String under a String-typed key into a mutable preferences snapshot, for use inside a
 * DataStore edit block.
 */
package com.nordavex.commonlibrary.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.preferencesKey

/**
 * 更新 DataStore 数据为 String 类型
 */
internal class DataStoreBasePutStringEdit(private val key: String, private val value: String) {
    suspend fun invoke(preferences: MutablePreferences) {
        // 强制将数据更新成具体类型
        preferences[preferencesKey<String>(key)] = value
    }
}
