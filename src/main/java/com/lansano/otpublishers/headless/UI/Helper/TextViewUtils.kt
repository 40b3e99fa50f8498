// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.UI.Helper

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView

object TextViewUtils {
    /** Text and its icons in the colour ("#RRGGBB"). */
    @JvmStatic
    fun applyTextColor(textView: TextView, color: String) {
        val parsed = Color.parseColor(color)
        textView.setTextColor(parsed)
        textView.compoundDrawableTintList = ColorStateList.valueOf(parsed)
    }
}
