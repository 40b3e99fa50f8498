// Written from its callers (the vendor-details screen).
package com.lansano.otpublishers.headless.UI.UIProperty

import android.content.Context

/** The default UI properties of a screen ([propertyHolder]) and how parsed ones join them ([propertyMerger]). */
class UIPropertyFactory(private val themeMode: Int, private val context: Context) {
    val propertyHolder: UIPropertyHolder = UIPropertyHolder(context)
    val propertyMerger: PcPropertyMerger = PcPropertyMerger
}
