package com.pelvarel.mobileapp.universalapplication.features.userTracker.dataPrefkey

import androidx.datastore.preferences.core.PreferencesKeys

/**
 * Shared keys, so every reader and writer uses the same entry names.
 */
object UserPreferencesKeys {
    val screenTimeCounterKey = PreferencesKeys.d("SCREEN_TIME_COUNTER")
    val saveAppTimeKey = PreferencesKeys.d("SAVE_APP_TIME")
}
