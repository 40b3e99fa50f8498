// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.UI.UIProperty

/** Font of a text or button: size in sp as text, family name and android.graphics.Typeface style. */
class FontProperty(
    val fontSize: String? = null,
    val fontName: String? = null,
    val fontStyle: Int = 0
) {
    companion object {
        /** The style to draw [view] in: [style] when one is set, else the view's present style. */
        @JvmStatic
        fun resolveTextStyle(view: android.widget.TextView, style: Int): Int =
            if (style != android.graphics.Typeface.NORMAL) style else view.typeface?.style ?: android.graphics.Typeface.NORMAL
    }
}
