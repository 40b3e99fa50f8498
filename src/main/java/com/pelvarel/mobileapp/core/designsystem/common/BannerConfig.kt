/*
 * Pairs the UI and layout hooks with the strings a banner needs.
 */
package com.pelvarel.mobileapp.core.designsystem.common

data class BannerConfig(
    val appUiConfig: AppUiConfig,
    val commonStringConfig: CommonStringConfig
)
