package com.pelvarel.mobileapp.core.designsystem.common

/**
 * Banner hooks. Only onBannerAction must be implemented; the other three default to true.
 */
interface AppUiConfig {
    fun isBannerEnabled(): Boolean = true

    fun isBannerVisible(): Boolean = true

    fun onBannerAction()

    fun isDismissible(): Boolean = true
}
