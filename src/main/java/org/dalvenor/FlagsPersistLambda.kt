/*
 * Writes the persisted feature flags, the lazy state ints and event strings, and the SDK version
 * under hashValue into the flagsAndConfigSP preferences in a single edit, committed by apply.
 */
package org.dalvenor

import android.content.Context

suspend fun persistFlags(context: Context) {
    val preferences =
        context.getSharedPreferences("flagsAndConfigSP", Context.MODE_PRIVATE)
            .edit()
    FeatureFlags.values().forEach {
        if (it.persisted) {
            preferences.putBoolean(it.key, it.enabled)
        }
    }
    StateBase.lazyStates.value.forEach { preferences.putInt(it.name, it.value) }
    StateBase.lazyEvents.value.forEach { preferences.putString(it.name, it.value) }
    preferences.putString("hashValue", SdkConstants.version)
    preferences.apply()
}
