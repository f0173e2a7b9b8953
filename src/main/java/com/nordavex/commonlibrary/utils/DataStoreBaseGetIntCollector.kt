/*
 * Turns each Preferences snapshot into an Int for a wrapped downstream collector. Each snapshot is
 * read under the key built from the stored name. The stored value, or the default when it is
 * absent, is passed on right away, so downstream gets exactly one Int per snapshot, repeats
 * included.
 */
package com.nordavex.commonlibrary.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector

//获取Int值 德 流管家
internal class DataStoreBaseGetIntCollector(
    private val key: String,
    private val defaultValue: Int,
    private val collector: FlowCollector<Int>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing entry gives the default: with defaultValue 3, an empty snapshot emits 3.
        val result = value[getPreferencesKey()] ?: defaultValue
        collector.emit(result)
    }

    /**
     * 获取存储键值
     */
    private fun getPreferencesKey(): Preferences.Key<Int> {
        // The key type comes from both the key name and Int, so the lookup matches only entries
        // stored as Int.
        val type: KClass<*> = Int::class
        return when (type) {
            Int::class -> intPreferencesKey(key)
            String::class -> intPreferencesKey(key)
            Boolean::class -> intPreferencesKey(key)
            Float::class -> intPreferencesKey(key)
            Double::class -> intPreferencesKey(key)
            Long::class -> intPreferencesKey(key)
            Set::class -> throw IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.")
            else -> throw IllegalArgumentException("Type not supported: ${Int::class.javaObjectType}")
        }
    }
}
