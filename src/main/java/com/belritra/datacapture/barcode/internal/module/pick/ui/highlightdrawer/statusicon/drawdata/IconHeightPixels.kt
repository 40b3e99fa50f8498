/*
 * Supplies an integer read from PickDrawerDefaults each time it is invoked.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.drawdata

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.PickDrawerDefaults

internal object IconHeightPixels : () -> Int {
    /**
     * Reads strokeColor, casts it to Number and truncates it to Int. A value that is not a Number
     * throws ClassCastException.
     */
    override fun invoke(): Int = (PickDrawerDefaults.strokeColor.value as Number).toInt()
}
