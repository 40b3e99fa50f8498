// Written from its callers (the TV banner): what the banner shows and how.
package com.lansano.otpublishers.headless.UI.UIProperty

/** The banner's QR code: a its label, b the address it encodes, d "true" shows it. */
class BannerQrCodeProperty(
    @JvmField val a: TextProperty = TextProperty(),
    @JvmField val b: String? = null,
    @JvmField val d: String? = null
)

/**
 * The TV banner's UI model: a its background colour; c its title, d the IAB title, e its
 * description, f the IAB description (texts left null are hidden); g an extra description shown
 * where r says ("AfterTitle", "AfterDPD", else after the description); h its close icon and close
 * button; i Accept All, j Reject All, k the preference-centre button, s the vendor-list link (null:
 * none); l its QR code; n its logo; q where its buttons stand ("bottom", else a column beside the
 * texts); t the QR code's spoken description ("<X>" stands for the label); u what is announced after
 * the title when the banner opens.
 */
class r(
    @JvmField val a: String? = "#FFFFFF",
    @JvmField val c: TextProperty = TextProperty(),
    @JvmField val d: TextProperty = TextProperty(),
    @JvmField val e: TextProperty = TextProperty(),
    @JvmField val f: TextProperty = TextProperty(),
    @JvmField val g: TextProperty = TextProperty(),
    @JvmField val h: CloseButtonProperty = CloseButtonProperty(),
    @JvmField val i: ButtonProperty = ButtonProperty(),
    @JvmField val j: ButtonProperty = ButtonProperty(),
    @JvmField val k: ButtonProperty = ButtonProperty(),
    @JvmField val l: BannerQrCodeProperty = BannerQrCodeProperty(),
    @JvmField val n: LogoProperty = LogoProperty(),
    @JvmField val q: String? = null,
    @JvmField val r: String? = null,
    @JvmField val s: ButtonProperty? = null,
    @JvmField val t: String = "",
    @JvmField val u: String? = null
)
