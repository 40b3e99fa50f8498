package com.solraren.android.core.features.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The library's preferences, kept in their own SharedPreferences file.
 */
public class PreferencesStore(context: Context) {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    public fun getBoolean(key: PreferencesKey, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key.storageKey, defaultValue)

    public fun putBoolean(key: PreferencesKey, value: Boolean) {
        preferences.edit().putBoolean(key.storageKey, value).apply()
    }

    public fun getInt(key: PreferencesKey, defaultValue: Int): Int =
        preferences.getInt(key.storageKey, defaultValue)

    public fun putInt(key: PreferencesKey, value: Int) {
        preferences.edit().putInt(key.storageKey, value).apply()
    }

    public fun getLong(key: PreferencesKey, defaultValue: Long): Long =
        preferences.getLong(key.storageKey, defaultValue)

    public fun putLong(key: PreferencesKey, value: Long) {
        preferences.edit().putLong(key.storageKey, value).apply()
    }

    public fun getString(key: PreferencesKey, defaultValue: String?): String? =
        preferences.getString(key.storageKey, defaultValue)

    public fun putString(key: PreferencesKey, value: String?) {
        preferences.edit().putString(key.storageKey, value).apply()
    }

    public fun getStringSet(key: PreferencesKey, defaultValue: Set<String>): Set<String> =
        preferences.getStringSet(key.storageKey, defaultValue) ?: defaultValue

    public fun putStringSet(key: PreferencesKey, value: Set<String>) {
        preferences.edit().putStringSet(key.storageKey, value).apply()
    }

    public fun contains(key: PreferencesKey): Boolean = preferences.contains(key.storageKey)

    public fun remove(key: PreferencesKey) {
        preferences.edit().remove(key.storageKey).apply()
    }

    private companion object {
        const val FILE_NAME = "solraren_preferences"
    }
}
