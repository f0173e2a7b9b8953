/*
 * Copies the profile fields from the setup screen into a MutablePreferences already open for
 * editing, such as inside a DataStore edit block. Missing text values are replaced by defaults.
 */
package com.nordavex.mybird.activity

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import kotlin.jvm.internal.Ref

suspend fun savePreferences(
    dataStore: MutablePreferences,
    activity: InfoAddActivity,
    nickname: String?,
    age: Ref.ObjectRef<String>
) {
    // A null or empty photo path is stored as an empty string.
    dataStore[stringPreferencesKey("headPortrait")] =
        if (activity.photoPathService.isNullOrEmpty()) "" else activity.photoPathService!!
    dataStore[stringPreferencesKey("nickName")] =
        if (nickname.isNullOrEmpty()) "" else nickname//非空字符串
    // age.element must be set beforehand, or the !! throws.
    dataStore[stringPreferencesKey("age")] = age.element!!//非空字符串
    dataStore[stringPreferencesKey("birthday")] =
        if (activity.birthday.isNullOrEmpty()) "1990-01-01" else activity.birthday!!//非空字符串
    // Gender is stored under an int key, unlike the string fields.
    dataStore[intPreferencesKey("gender")] = activity.gender
}
