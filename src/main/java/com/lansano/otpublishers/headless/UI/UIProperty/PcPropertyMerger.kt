// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.UI.UIProperty

object PcPropertyMerger {
    /** The properties parsed from the consent data, or the defaults when there are none. */
    @JvmStatic
    fun merge(
        defaults: PcUiProperties,
        parsed: PcUiProperties?,
        linkStyle: LinkStyleProperty?
    ): PcUiProperties = parsed ?: defaults

    /** A details screen's properties parsed from the consent data, or the defaults when there are none. */
    @JvmStatic
    fun merge(
        vendorDetailProperty: DetailsUIProperty,
        uiProperties: DetailsUIProperty?,
        linkProperty: LinkStyleProperty?
    ): DetailsUIProperty = uiProperties ?: vendorDetailProperty
}
