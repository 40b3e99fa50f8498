/*
 * Stores one string in SharedPreferences under the given key.
 */
package org.dalvenor

import android.content.SharedPreferences

object PrefsWriter {

    fun saveString(
        preferences: SharedPreferences,
        valueToStore: String,
        key: String
    ) {
        val editor= preferences.edit()
        editor.putString(key, valueToStore)
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting errors.
        editor.apply()
    }



}
