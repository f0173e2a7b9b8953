/*
 * Writes an empty string to five string preference keys covering coordinates, home city, province
 * and address description; it runs inside a DataStore edit block that supplies the mutable
 * preferences.
 */
package com.nordavex.mybird.activity

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.preferencesKey

suspend fun enterJobBeforeExitEdit(dataStore: MutablePreferences) {
    dataStore[preferencesKey<String>("longitudeBase")] = ""
    dataStore[preferencesKey<String>("latitudeBase")] = ""
    dataStore[preferencesKey<String>("homeCityBase")] = ""
    dataStore[preferencesKey<String>("homeProvinceBase")] = ""
    dataStore[preferencesKey<String>("addressDesBase")] = ""
}
