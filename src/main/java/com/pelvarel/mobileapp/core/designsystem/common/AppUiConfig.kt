package com.pelvarel.mobileapp.core.designsystem.common

/**
 * Banner and layout hooks. Only onBannerAction must be implemented; the three banner checks
 * default to true, the layout checks to a phone layout.
 */
interface AppUiConfig {
    fun isBannerEnabled(): Boolean = true

    fun isBannerVisible(): Boolean = true

    fun onBannerAction()

    fun isDismissible(): Boolean = true

    fun isTablet(): Boolean = false

    fun isDeviceTablet(): Boolean = isTablet()

    fun isExpandedLayout(): Boolean = isTablet()

    val isLargeLayout: Boolean get() = isExpandedLayout()

    val useAltShapes: Boolean get() = false

    fun showStripesIcon(): Boolean = true

    fun isOMEnabledStore(): Boolean = false
}
