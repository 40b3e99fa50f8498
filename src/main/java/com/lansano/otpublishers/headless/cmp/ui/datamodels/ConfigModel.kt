// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.cmp.ui.datamodels

import com.lansano.otpublishers.headless.UI.UIProperty.PcUiProperties

/** The preference centre's data as parsed: its title and UI properties. */
class ConfigModel(
    val pcTitle: String?,
    var uiProperties: PcUiProperties?
)
