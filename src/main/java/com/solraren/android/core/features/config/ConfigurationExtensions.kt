package com.solraren.android.core.features.config

import com.solraren.android.core.CoreModule
import com.solraren.android.core.features.preferences.PreferencesKey

/**
 * @param featureFlagName the key of the feature flag in the remote configuration
 * @return the value of the feature flag in the configuration. Can be true or false
 */
internal fun CoreModule?.isFeatureEnabled(featureFlagName: String): Boolean {
    // With no module present, every flag reads as disabled.
    if (this == null) {
        return false
    }

    val isDeveloperOverrideEnabled = preferencesStore.getBoolean(PreferencesKey.DEVELOPER_OVERRIDE_FEATURE_FLAGS_ENABLED, false)

    // While the developer override is on, remote configuration is ignored. A flag is on only if it
    // is named in the override set, so an empty set disables all flags.
    return if (isDeveloperOverrideEnabled) {
        preferencesStore.getStringSet(PreferencesKey.DEVELOPER_OVERRIDE_FEATURE_FLAGS_STATES, emptySet()).contains(featureFlagName)
    } else {
        configuration.isEnabled(featureFlagName)
    }
}
