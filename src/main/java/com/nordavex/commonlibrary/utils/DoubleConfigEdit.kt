/*
 * Stores a Double in the mutable preferences under the given name, overwriting any earlier value.
 */
package com.nordavex.commonlibrary.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

/**
 * 写入 Double 配置项
 */
fun MutablePreferences.setDoubleConfig(key: String, value: Double) {
    this[doublePreferencesKey(key)] = value
}
