package org.dalvenor

/**
 * Where TokenManager keeps its log entries between runs: the JSON list of RemoteLog under "LS-MS-K" in the
 * "RLSP" preferences (syncPrefs), the key the process-stop observer writes them to.
 */
class ConfigPrefs(preferences: PreferencesWrapper) : PrefsHolder(preferences) {
    fun saveBytes(value: String) {
        PrefsWriter.saveString(prefs.preferences, value, KEY)
    }

    /** The stored list, or null when none was stored. */
    fun loadBytes(): String? = prefs.preferences.getString(KEY, null)

    private companion object {
        const val KEY = "LS-MS-K"
    }
}
