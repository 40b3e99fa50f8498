/*
 * Wraps one private SharedPreferences file for reading and writing strings and longs and for
 * removing keys. Every call fetches the preferences again by file name. Writes use apply, so the
 * in-memory value changes at once and the disk write happens asynchronously.
 */
package com.raltetia.core.utilities

import android.content.Context
import android.content.Context.MODE_PRIVATE
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class PreferenceUtil @Inject constructor(
    private val context: Context,
) {
    /**
     * Returns null when the key is absent.
     */
    fun getStringPreference(key: String): String? {
        return context.getSharedPreferences(PREFERENCE_FILE_NAME, MODE_PRIVATE)
            .getString(key, null)
    }

    fun putStringPreference(
        key: String,
        value: String,
    ) {
        context.getSharedPreferences(PREFERENCE_FILE_NAME, MODE_PRIVATE)
            .edit()
            .putString(key, value)
            .apply()
    }

    /**
     * Returns 0 when the key is absent, so a stored 0 looks the same as no value.
     */
    fun getLongPreference(key: String): Long = context.getSharedPreferences(PREFERENCE_FILE_NAME, MODE_PRIVATE)
        .getLong(key, 0L)

    fun setLongPreference(
        key: String,
        value: Long,
    ) {
        context.getSharedPreferences(PREFERENCE_FILE_NAME, MODE_PRIVATE)
            .edit()
            .putLong(key, value)
            .apply()
    }

    fun removePreference(key: String) {
        context.getSharedPreferences(PREFERENCE_FILE_NAME, MODE_PRIVATE)
            .edit()
            .remove(key)
            .apply()
    }

    /**
     * Reads a string set under the DownloadedFonts key and returns an empty set when it is absent.
     */
    fun getDownloadedFontNames(): Set<String> =
        context.getSharedPreferences(PREFERENCE_FILE_NAME, MODE_PRIVATE)
            .getStringSet(PREFERENCE_DOWNLOADED_FONTS, emptySet()) ?: emptySet()

    companion object {
        const val PREFERENCE_DOWNLOADED_FONTS = "DownloadedFonts"

        private const val PREFERENCE_FILE_NAME = "com.raltetia.roktsdk"
    }
}
