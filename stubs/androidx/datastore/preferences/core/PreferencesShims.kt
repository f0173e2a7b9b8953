// Stands in for two pre-1.0 calls of androidx.datastore's preferences API that the served 1.0.0 lacks:
// the untyped key factory and the top-level `set`.
package androidx.datastore.preferences.core

/** A key named [name] for values of type [T], made by 1.0.0's typed factory for that type. */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> preferencesKey(name: String): Preferences.Key<T> = when (T::class) {
    Int::class -> intPreferencesKey(name)
    Long::class -> longPreferencesKey(name)
    Float::class -> floatPreferencesKey(name)
    Double::class -> doublePreferencesKey(name)
    Boolean::class -> booleanPreferencesKey(name)
    String::class -> stringPreferencesKey(name)
    else -> throw IllegalArgumentException("No preferences key for ${T::class}")
} as Preferences.Key<T>

/** Stores [value] under [key] (1.0.0 has this as a member operator). */
operator fun <T> MutablePreferences.set(key: Preferences.Key<T>, value: T) = set(key, value)
