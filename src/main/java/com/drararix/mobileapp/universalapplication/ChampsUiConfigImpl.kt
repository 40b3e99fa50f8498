package com.drararix.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig

/**
 * UI hooks of this app: the banner checks and the phone layout keep AppUiConfig's defaults.
 */
class ChampsUiConfigImpl : AppUiConfig {

    // Screens call this hook as they compose; this app has no banner action to run there.
    override fun onBannerAction() = Unit
}
