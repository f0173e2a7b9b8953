/*
 * Writes one Int under an Int-typed key into a mutable preferences snapshot, for use inside a
 * DataStore edit block.
 */
package com.nordavex.commonlibrary.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.preferencesKey

/**
 * 更新 DataStore 数据为 Int 类型
 */
internal class DataStoreBasePutIntEdit(private val key: String, private val value: Int) {
    suspend fun invoke(preferences: MutablePreferences) {
        // 强制将数据更新成具体类型
        preferences[preferencesKey<Int>(key)] = value
    }
}
