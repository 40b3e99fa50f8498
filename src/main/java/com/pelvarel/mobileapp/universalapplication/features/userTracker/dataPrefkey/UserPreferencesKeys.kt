package com.pelvarel.mobileapp.universalapplication.features.userTracker.dataPrefkey

/**
 * Shared key names (DataStoreUtility takes names), so every reader and writer uses the same entry names.
 */
object UserPreferencesKeys {
    val screenTimeCounterKey = "SCREEN_TIME_COUNTER"
    val saveAppTimeKey = "SAVE_APP_TIME"
}
