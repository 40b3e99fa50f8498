package com.pelvarel.mobileapp.universalapplication.features.plp.di

/**
 * Groups feature flags and build config values into one value.
 */
data class ConfigDependencies(
    val featureFlagsManager: FeaturesFlagsManager,
    val buildConfigValues: BuildConfigValues,
)
