/*
 * Returns pxFromDpInt(-2), a size of -2 dp in whole pixels, recomputed on each call. MINUS_TWO_DP
 * is a shared instance.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDpInt

class MinusTwoDpSizeProvider : () -> Int {
    override operator fun invoke(): Int = pxFromDpInt(-2)

    companion object {
        val MINUS_TWO_DP = MinusTwoDpSizeProvider()
    }
}
