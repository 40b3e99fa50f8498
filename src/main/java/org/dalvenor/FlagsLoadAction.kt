/*
 * Copies stored feature flags, lazy state integers and lazy event strings from private shared
 * preferences into memory, keeping each current value as the default when a key is absent.
 * SdkConstants.version takes the stored hash only when every required flag and every state and
 * event key is present.
 */
package org.dalvenor

import android.content.Context
import android.content.SharedPreferences

import java.util.Objects

fun loadFlags(context: Context) {
    val sp: SharedPreferences = context.getSharedPreferences("flagsAndConfigSP", Context.MODE_PRIVATE)
    var isAbsent = false

    FeatureFlags.values().forEach {
        if (it.required && !sp.contains(it.key))
            isAbsent = true

        it.enabled = sp.getBoolean(it.key, it.enabled)
    }

    StateBase.lazyStates.value.forEach {
        if (sp.contains(it.name).not())
            isAbsent = true

        it.value = sp.getInt(it.name, it.value)
    }

    StateBase.lazyEvents.value.forEach {
        if (sp.contains(it.name).not())
            isAbsent = true

        it.value = sp.getString(it.name, it.value) ?: it.value
    }

    // a missing stored value resets the hash to its initial value
    SdkConstants.version = if (isAbsent) "01" else sp.getString("hashValue", "01") ?: "01"
    Objects.toString(FeatureFlags.Companion)
    StateBase.stateSummary.toString()
}
