/*
 * Serves as the Boolean callback for the session-timeout toggle, writing each new value straight
 * into the preferences store under DEVELOPER_SESSION_TIMEOUT_TO_0.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.settings

import com.solraren.android.core.features.preferences.PreferencesKey

internal class SessionTimeoutToggleHandler(private val settingsFragment: SettingsFragment) : (Boolean) -> Unit {

    override fun invoke(isSessionTimeout: Boolean) {
        settingsFragment.settingsViewModel.preferencesStore.putBoolean(PreferencesKey.DEVELOPER_SESSION_TIMEOUT_TO_0, isSessionTimeout)
    }
}
