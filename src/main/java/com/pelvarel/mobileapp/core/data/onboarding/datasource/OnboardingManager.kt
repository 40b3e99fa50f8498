/*
 * Keeps the onboarding permission prompt "ask" flags in a private SharedPreferences file. It reads
 * all three flags at once with defaults, and it writes any chosen set of them in a single edit.
 */
package com.pelvarel.mobileapp.core.data.onboarding.datasource

import android.content.Context
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class OnboardingManager @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * This is a getter, so the SharedPreferences lookup runs on every access instead of being held
     * in a field.
     */
    private val preferences
        get() = context.getSharedPreferences(ONBOARDING_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * The "ask" flags of the onboarding permission prompts. Notification and location default to
     * true (not asked yet); the bluetooth flag defaults to [bluetoothDefault].
     */
    fun getAllOnboardingPreferences(bluetoothDefault: Boolean): Map<String, Boolean> {
        // The preferences are fetched once here so all three reads use the same instance.
        val prefs = preferences
        return mapOf(
            ASK_NOTIFICATION to prefs.getBoolean(ASK_NOTIFICATION, true),
            ASK_LOCATION to prefs.getBoolean(ASK_LOCATION, true),
            ASK_BLUETOOTH to prefs.getBoolean(ASK_BLUETOOTH, bluetoothDefault),
        )
    }

    /**
     * Each pair is stored as a boolean under its key within one edit, which core-ktx applies
     * asynchronously. If a key appears twice, the later pair wins, and passing no pairs applies an
     * empty edit.
     */
    fun saveOnboardingPreferences(vararg flags: Pair<String, Boolean>) {
        preferences.edit {
            flags.forEach { (key, value) -> putBoolean(key, value) }
        }
    }

    private companion object {
        const val ONBOARDING_PREFERENCES = "ONBOARDING_PREFERENCES"
        const val ASK_NOTIFICATION = "ASK_ONBOARDING_NOTIFICATION_PERMISSION"
        const val ASK_LOCATION = "ASK_ONBOARDING_LOCATION_PERMISSION"
        const val ASK_BLUETOOTH = "ASK_ONBOARDING_BLUETOOTH_PERMISSION"
    }
}
