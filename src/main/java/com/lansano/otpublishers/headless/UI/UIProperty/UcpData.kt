// Written from its callers (the universal-consent purposes screen): that screen's data.
package com.lansano.otpublishers.headless.UI.UIProperty

/** A text of the screen: d "true" shows it, e is the text. */
class UcpTextProperty(@JvmField val d: String?, @JvmField val e: String?)

/** One purpose: its id and name. */
class UcpPurpose(@JvmField val id: String, @JvmField val name: String)

/**
 * The universal-consent purposes screen's data: c its title, d whether "Powered by" shows, e its
 * main text, f its description, h its purposes.
 */
class UcpData(
    @JvmField val c: String?,
    @JvmField val d: Boolean,
    @JvmField val e: UcpTextProperty?,
    @JvmField val f: UcpTextProperty?,
    @JvmField val h: List<UcpPurpose>?
)
