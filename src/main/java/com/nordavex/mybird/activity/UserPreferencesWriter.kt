/*
 * Copies a UserBean's login fields into a MutablePreferences under fixed string keys; the caller
 * supplies the open preferences, such as a DataStore edit block, and this class only sets entries.
 */
package com.nordavex.mybird.activity

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.preferencesKey

import com.nordavex.mybird.viewmodel.UserBean

internal class UserPreferencesWriter(private val bean: UserBean?) {

    // Stores the logged-in user's fields; gender is written only when present.
    fun write(dataStore: MutablePreferences) {
        // Each field is forced non-null, so a null bean or null field throws at that line, leaving
        // keys already set above it in place.
        dataStore[preferencesKey<String>("baseUri")] = bean?.baseUri!!
        dataStore[preferencesKey<Int>("userId")] = bean?.userId!!
        dataStore[preferencesKey<String>("phone")] = bean?.phone!!
        dataStore[preferencesKey<String>("token")] = bean?.token!!
        dataStore[preferencesKey<String>("imUserId")] = bean?.imUserId!!
        dataStore[preferencesKey<String>("ossAccelerateUri")] = bean?.ossAccelerateUri!!
        dataStore[preferencesKey<String>("ossBaseUri")] = bean?.ossBaseUri!!
        bean?.gender?.let {
            dataStore[preferencesKey<Int>("gender")] = it
        }
    }
}
