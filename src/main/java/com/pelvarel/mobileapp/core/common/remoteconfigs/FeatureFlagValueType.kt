package com.pelvarel.mobileapp.core.common.remoteconfigs

/**
 * Type a feature flag's value is read as.
 */
enum class FeatureFlagValueType {
    STRING,
    BOOLEAN,
    LONG,
}
