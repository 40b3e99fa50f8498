/*
 * Divides IndicatorSingleton's lazy default by 1.5 and then by 2; for example, 60 gives 20.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.popover

import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.IndicatorSingleton

internal object HalfIndicatorWidthProvider : () -> Float {

    override fun invoke(): Float {
        return IndicatorSingleton.lazyDefaults.value / 1.5f / 2
    }
}
