/*
 * Supplies black with alpha 0x4D (77 of 255, about 30% opaque), parsed from its hex string on
 * every call. TRANSPARENT_BLACK_PROVIDER is a shared instance.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import android.graphics.Color

internal class TransparentBlackColorProvider : () -> Int {
    override operator fun invoke(): Int = Color.parseColor("#4D000000")

    companion object {
        val TRANSPARENT_BLACK_PROVIDER: () -> Int = TransparentBlackColorProvider()
    }
}
