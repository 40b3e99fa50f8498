/*
 * Builds the session replay upload URL once, at construction, from a developer override stored in
 * preferences or else from the project configuration's endpoint, then appends the recording path.
 */
package com.solraren.android.internal.features.sessionreplay.processing.url

import com.solraren.android.core.features.config.Configuration
import com.solraren.android.core.features.preferences.PreferencesKey
import com.solraren.android.core.features.preferences.PreferencesStore

internal class SessionReplayUrl(
    preferencesStore: PreferencesStore,
    configuration: Configuration
) {
    val sessionReplayUrl: String

    init {
        val urlFromPreferences =
            preferencesStore.getString(
                PreferencesKey.DEVELOPER_SESSION_REPLAY_URL,
                SESSION_REPLAY_URL_FROM_CONFIGURATION
            )
        // The sentinel default marks that no override is stored; a missing configuration or
        // endpoint then yields an empty base, leaving only the path.
        val mainUrl = if (urlFromPreferences == SESSION_REPLAY_URL_FROM_CONFIGURATION) {
            configuration.projectConfiguration?.sessionReplay?.endpoint.orEmpty()
        } else {
            urlFromPreferences.orEmpty()
        }
        sessionReplayUrl = mainUrl + SESSION_REPLAY_ENDPOINT
    }

    companion object {
        internal const val SESSION_REPLAY_URL_FROM_CONFIGURATION = "from_configuration"
        internal const val SESSION_REPLAY_ENDPOINT = "/v2/recording-mobile"
    }
}
