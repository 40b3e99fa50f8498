package com.drararix.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig
import javax.inject.Inject

/**
 * This app's UI configuration: the phone layout and banner defaults of [AppUiConfig]. Screens call
 * [onBannerAction] while composing; this app attaches no action to its banners.
 */
class ChampsUiConfigImpl @Inject constructor() : AppUiConfig {
    override fun onBannerAction() = Unit
}
