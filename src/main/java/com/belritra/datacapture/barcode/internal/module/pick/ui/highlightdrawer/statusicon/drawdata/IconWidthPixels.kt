/*
 * Supplies an integer read from PickDrawerDefaults each time it is invoked.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.drawdata

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.PickDrawerDefaults

internal object IconWidthPixels : () -> Int {
    /**
     * Reads strokeWidth, casts it to Number and truncates it to Int, so a width of 2.7 becomes 2.
     */
    override fun invoke(): Int = (PickDrawerDefaults.strokeWidth.value as Number).toInt()
}
