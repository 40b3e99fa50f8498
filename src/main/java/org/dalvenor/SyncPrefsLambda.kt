package org.dalvenor

import android.content.Context

suspend fun syncPrefs(context: Context, service: EventLogger) {
    val prefs = context.getSharedPreferences("RLSP", Context.MODE_PRIVATE)
    // Both stores share the RLSP preferences. Entries are stored only when the LOGGING flag is on (remote log entries are kept).
    val store = if (FeatureFlags.LOGGING.enabled) {
        ConfigPrefs(PreferencesWrapper(prefs))
    } else {
        null
    }
    service.store.syncFromStorage(store, SessionPrefs(PreferencesWrapper(prefs)))
}
