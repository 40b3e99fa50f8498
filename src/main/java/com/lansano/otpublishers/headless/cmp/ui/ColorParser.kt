// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.cmp.ui

import android.graphics.Color

object ColorParser {
    /** The colour of [color] ("#RRGGBB" or a colour name), or [default] when it is missing or unreadable. */
    @JvmStatic
    fun parseColor(default: Int, color: String?): Int =
        try {
            if (color.isNullOrEmpty()) default else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            default
        }
}
