/*
 * Resets five location keys to empty strings; as a MutablePreferences extension it must be called
 * inside a DataStore edit block.
 */
package com.nordavex.mybird.activity

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * 清空 DataStore 中保存的经纬度与地址信息。
 */
fun MutablePreferences.initLocationPreferences() {
    this[stringPreferencesKey("longitudeBase")] = ""
    this[stringPreferencesKey("latitudeBase")] = ""
    this[stringPreferencesKey("homeCityBase")] = ""
    this[stringPreferencesKey("homeProvinceBase")] = ""
    this[stringPreferencesKey("addressDesBase")] = ""
}
