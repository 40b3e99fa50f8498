// Written from its callers (the vendor-details screen and its lists).
package com.lansano.otpublishers.headless.UI.Helper

import android.widget.TextView

object FontStyleHelper {
    /** Draws [textView] in [style] (an android.graphics.Typeface style) on its present typeface. */
    @JvmStatic
    fun applyFontStyle(textView: TextView, style: Int) {
        textView.setTypeface(textView.typeface, style)
    }
}
