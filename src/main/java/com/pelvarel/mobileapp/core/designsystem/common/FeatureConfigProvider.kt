package com.pelvarel.mobileapp.core.designsystem.common

/**
 * Common feature configuration provider
 */
interface FeatureConfigProvider
