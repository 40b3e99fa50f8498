/*
 * Supplies a brush colour as a packed ARGB Int parsed by Color.parseColor from a fixed hex string,
 * shared through Instance.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

import android.graphics.Color

import kotlin.jvm.functions.Function0

class BrushTranslucentDarkColor :
    Function0<Int> {
    override fun invoke(): Int {
        // Parsed again on each call rather than stored.
        return Color.parseColor("#26121619")
    }

    companion object {
        val Instance = BrushTranslucentDarkColor()
    }
}
