/*
 * Stores a Boolean in the mutable preferences under the given name, overwriting any earlier value.
 */
package com.nordavex.commonlibrary.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * 写入 Boolean 配置项
 */
fun MutablePreferences.setBooleanConfig(key: String, value: Boolean) {
    this[booleanPreferencesKey(key)] = value
}
