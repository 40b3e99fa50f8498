// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.cmp.ui.datamodels

import com.lansano.otpublishers.headless.UI.UIProperty.PcUiProperties

/** The preference centre's data as parsed: its title, UI properties and whether "Powered by" shows under its lists. */
class ConfigModel(
    val pcTitle: String?,
    var uiProperties: PcUiProperties?,
    val poweredByLogo: Boolean = true
)
