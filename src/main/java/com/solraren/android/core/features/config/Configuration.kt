package com.solraren.android.core.features.config

import com.solraren.android.core.features.config.model.JsonConfig
import com.solraren.android.core.features.preferences.PreferencesStore

/**
 * The project configuration and its feature flags. Nothing is downloaded here (no configuration
 * leaves or reaches the machine), so no remote flag is on.
 */
internal class Configuration(val preferencesStore: PreferencesStore) {

    /** The project configuration; null while none has been had (none is downloaded here). */
    var projectConfiguration: JsonConfig.ProjectConfiguration? = null

    /**
     * @param featureFlagName the key of the feature flag in the remote configuration
     */
    fun isEnabled(featureFlagName: String): Boolean = false
}
