/*
 * Holds a flag's key with its default and current values; the display name defaults to the key
 * with underscores made spaces, then title-cased.
 */
package com.pelvarel.mobileapp.core.common.remoteconfigs.model

import com.pelvarel.mobileapp.core.common.toTitleCase

data class FeatureFlag(
    val key: String,
    val defaultValue: Any,
    val currentValue: Any?,
    val featureFlagName: String = key.replace("_", " ").toTitleCase(),
)
