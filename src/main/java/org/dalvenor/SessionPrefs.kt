package org.dalvenor

/**
 * Keeps the log upload's encryption header (TokenManager.encHeader, the public key the payload's AES key is
 * RSA-encrypted with) in the "RLSP" preferences, so a header the server sent replaces the built-in one in later runs.
 */
class SessionPrefs(preferences: PreferencesWrapper) : SettingsHolder(preferences) {
    /** Hands the stored header to [onHeader]; without one stored it is not called. */
    fun getHeader(onHeader: (String) -> Unit) {
        settings.preferences.getString(KEY, null)?.let(onHeader)
    }

    fun saveHeader(header: String) {
        PrefsWriter.saveString(settings.preferences, header, KEY)
    }

    private companion object {
        const val KEY = "encHeader"
    }
}
