package com.belritra.datacapture.barcode.internal.module.ui.popover

import android.graphics.Color

/**
 * Light text for the popover's dark background.
 */
object PopoverTextColorFactory : () -> Int {
    override fun invoke(): Int = Color.WHITE
}
