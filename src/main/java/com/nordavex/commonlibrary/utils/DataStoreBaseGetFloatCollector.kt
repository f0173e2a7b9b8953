/*
 * Turns each Preferences snapshot into a Float for a wrapped downstream collector. Each snapshot
 * is read under the key built from the stored name. The stored value, or the default when it is
 * absent, is passed on right away, so downstream gets exactly one Float per snapshot, repeats
 * included.
 */
package com.nordavex.commonlibrary.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector

//获取Float值 德 流管家
internal class DataStoreBaseGetFloatCollector(
    private val key: String,
    private val defaultValue: Float,
    private val collector: FlowCollector<Float>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing entry gives the default: with defaultValue 1.5f, an empty snapshot emits 1.5f.
        val result = value[getPreferencesKey()] ?: defaultValue
        collector.emit(result)
    }

    /**
     * 获取存储键值
     */
    private fun getPreferencesKey(): Preferences.Key<Float> {
        // The key type comes from both the key name and Float, so the lookup matches only entries
        // stored as Float.
        val type: KClass<*> = Float::class
        return when (type) {
            Int::class -> floatPreferencesKey(key)
            String::class -> floatPreferencesKey(key)
            Boolean::class -> floatPreferencesKey(key)
            Float::class -> floatPreferencesKey(key)
            Double::class -> floatPreferencesKey(key)
            Long::class -> floatPreferencesKey(key)
            Set::class -> throw IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.")
            else -> throw IllegalArgumentException("Type not supported: ${Float::class.javaObjectType}")
        }
    }
}
