// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.Internal

import android.content.SharedPreferences

object ProfileUtils {
    /** The profile's stored consent settings (JSON), read from [profilePreferences], else from [defaultPreferences]. */
    @JvmStatic
    fun getProfileSettings(profilePreferences: SharedPreferences, defaultPreferences: SharedPreferences): String? =
        profilePreferences.getString(KEY, null) ?: defaultPreferences.getString(KEY, null)

    private const val KEY = "OT_PROFILE_SETTINGS"
}
