/*
 * A singleton function object that returns a fixed hex color, parsed by Color.parseColor on each
 * call.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

import android.graphics.Color

object PopoverBackgroundColorFactory : () -> Int {
    override fun invoke(): Int = Color.parseColor("#3D4852")
}
