package org.dalvenor

import android.content.Context
import android.content.SharedPreferences

import java.util.Objects

fun loadFlags(context: Context) {
    val sp: SharedPreferences = context.getSharedPreferences("flagsAndConfigSP", Context.MODE_PRIVATE)
    var isAbsent = false

    FeatureFlags.values().forEach {
        // Only required flags mark the store incomplete, while every int and string setting does;
        // any gap resets the hash below.
        if (it.required && !sp.contains(it.key))
            isAbsent = true

        // A key that is not stored keeps the in-memory value as its default.
        it.enabled = sp.getBoolean(it.key, it.enabled)
    }

    SettingsRegistry.intSettings.value.forEach {
        if (sp.contains(it.key).not())
            isAbsent = true

        it.value = sp.getInt(it.key, it.value)
    }

    SettingsRegistry.stringSettings.value.forEach {
        if (sp.contains(it.key).not())
            isAbsent = true

        it.value = sp.getString(it.key, it.value) ?: it.value
    }

    // a missing stored value resets the hash to its initial value
    HashValue.current = if (isAbsent) "01" else sp.getString("hashValue", "01") ?: "01"
    Objects.toString(FeatureFlags.Companion)
    SettingsRegistry.Companion.toString()
}
