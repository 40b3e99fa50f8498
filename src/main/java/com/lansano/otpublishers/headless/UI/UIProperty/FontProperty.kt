// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.UI.UIProperty

/** Font of a text or button: size in sp as text, family name and android.graphics.Typeface style. */
class FontProperty(
    val fontSize: String? = null,
    val fontName: String? = null,
    val fontStyle: Int = 0
)
