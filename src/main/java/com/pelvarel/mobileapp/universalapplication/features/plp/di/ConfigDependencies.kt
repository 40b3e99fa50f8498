/*
 * Bundles the feature-flag manager and build configuration values into one value that the
 * view-model module can inject.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.di

import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager

data class ConfigDependencies(
    val featureFlagsManager: FeatureFlagsManager,
    val buildConfigValues: BuildConfigValues,
)
