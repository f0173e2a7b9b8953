/*
 * Saves one value into the shared DataStore by branching on its runtime type. Boolean and Double
 * are written inline, and String, Int, Float and Long go through the matching edit helper classes.
 * A Set or any other non-null type throws IllegalArgumentException inside the edit, and a null
 * value writes nothing.
 */
package com.nordavex.commonlibrary.utils

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.preferencesKey
import kotlinx.coroutines.CoroutineScope

/**
 * 保存数据到 DataStore 根据不同 Value 的类型处理
 */
internal class DataStoreBaseSetConfig<T>(
    private val context: Context, private val key: String, private val value: T
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the edit is applied and does nothing if no store is returned; an
        // exception thrown in the block aborts the whole edit, so nothing is stored.
        DataStoreBase.getDataStore(context)?.edit { preferences ->
            when (value) {
                is Boolean -> {
                    preferences[preferencesKey<Boolean>(key)] = value
                }
                is String -> DataStoreBasePutStringEdit(key, value).invoke(preferences)
                is Int -> DataStoreBasePutIntEdit(key, value).invoke(preferences)
                is Float -> DataStoreBasePutFloatEdit(key, value).invoke(preferences)
                is Double -> {
                    preferences[preferencesKey<Double>(key)] = value
                }
                is Long -> DataStoreBasePutLongEdit(key, value).invoke(preferences)
                is Set<*> -> throw IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.")
                else -> {
                    if (value != null) {
                        throw IllegalArgumentException("Type not supported: ${value::class.java}")
                    }
                }
            }
        }
    }
}
