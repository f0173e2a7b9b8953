/*
 * Wraps one shared preferences DataStore behind typed static getters and setters that Java can
 * call. Each get/put pair goes through getConfig or setConfig, which build a typed key from the
 * string key using the reified type. Reads block the calling thread with runBlocking until the
 * first snapshot arrives. Writes and clearAll are launched in GlobalScope and return before the
 * edit finishes. The store is created once by getDataStore, which imports the old
 * SharedPreferences file on first creation, and a null context or key makes reads return the
 * default and writes do nothing.
 */
package com.nordavex.commonlibrary.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.preferencesKey
import androidx.datastore.preferences.createDataStore
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Names of the SharedPreferences file to migrate and of the DataStore; getDataStore repeats the
 * same values as literals.
 */
const val SHARED_PREFERENCES_NAME = "com.nordavex.myBird_preferences"
const val DATA_STORE_NAME = "DataStoreBase"

object DataStoreBase {

    /**
     * Shared store instance, null until the first getDataStore call; every accessor reads and
     * writes through it.
     */
    private var mDataStore: DataStore<Preferences>? = null

    @JvmStatic
    fun getBoolean(context: Context?, key: String?, defaultValue: Boolean): Boolean {
        return getConfig(context, key, defaultValue)
    }

    @JvmStatic
    fun putBoolean(context: Context?, key: String?, flag: Boolean) {
        setConfig(context, key, flag)
    }

    @JvmStatic
    fun getInt(context: Context?, key: String?, defaultValue: Int): Int {
        return getConfig(context, key, defaultValue)
    }

    @JvmStatic
    fun putInt(context: Context?, key: String?, num: Int) {
        setConfig(context, key, num)
    }

    @JvmStatic
    fun getString(context: Context?, key: String?, defaultValue: String): String {
        return getConfig(context, key, defaultValue)
    }

    @JvmStatic
    fun putString(context: Context?, key: String?, value: String) {
        setConfig(context, key, value)
    }

    @JvmStatic
    fun getLong(context: Context?, key: String?, defaultValue: Long): Long {
        return getConfig(context, key, defaultValue)
    }

    @JvmStatic
    fun putLong(context: Context?, key: String?, value: Long) {
        setConfig(context, key, value)
    }

    @JvmStatic
    @Throws(InterruptedException::class)
    fun getFloat(context: Context?, key: String?, defaultValue: Float): Float {
        return getConfig(context, key, defaultValue)
    }

    @JvmStatic
    fun putFloat(context: Context?, key: String?, value: Float) {
        setConfig(context, key, value)
    }

    @JvmStatic
    @Throws(InterruptedException::class)
    fun getDouble(context: Context?, key: String?, defaultValue: Double): Double {
        return getConfig(context, key, defaultValue)
    }

    @JvmStatic
    fun putDouble(context: Context?, key: String?, value: Double) {
        setConfig(context, key, value)
    }

    // Lazily creates the shared store, migrating the old SharedPreferences file on first use
    fun getDataStore(context: Context): DataStore<Preferences>? {
        // The unlocked check skips the lock once the store exists; the inner check keeps a thread
        // that waited on the lock from creating a second store for the same file.
        if (mDataStore == null) {
            synchronized(DataStoreBase::class.java) {
                if (mDataStore == null) {
                    mDataStore = context.createDataStore(
                        name = "DataStoreBase",
                        migrations = listOf(SharedPreferencesMigration(context, "com.nordavex.myBird_preferences"))
                    )
                }
            }
        }
        return mDataStore
    }

    @Throws(InterruptedException::class)
    private inline fun <reified T : Any> getConfig(context: Context?, key: String?, defaultValue: T): T {
        if (context == null || key == null) {
            return defaultValue
        }
        // A read error is replaced by empty preferences, so a failure and a missing key both give
        // defaultValue: getInt(ctx, "n", 5) with no stored "n" returns 5.
        return runBlocking {
            getDataStore(context)?.data
                ?.catch { e ->
                    emit(emptyPreferences())
                }
                ?.map { preferences -> preferences[preferencesKey<T>(key)] ?: defaultValue }
                ?.first() ?: defaultValue
        }
    }

    private inline fun <reified T : Any> setConfig(context: Context?, key: String?, value: T) {
        if (context == null || key == null) {
            return
        }
        // The caller returns before the value is written, so a read issued right afterwards may
        // still see the old value.
        GlobalScope.launch {
            getDataStore(context)?.edit { preferences ->
                preferences[preferencesKey<T>(key)] = value
            }
        }
    }

    fun clearAll(context: Context?) {
        if (context == null) {
            return
        }
        GlobalScope.launch {
            getDataStore(context)?.edit { preferences -> preferences.clear() }
        }
    }
}
