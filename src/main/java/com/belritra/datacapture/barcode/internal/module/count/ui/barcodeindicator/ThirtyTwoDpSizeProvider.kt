/*
 * Supplies 32 dp converted to pixels by pxFromDp, recomputed on each call. ICON_SIZE_PROVIDER is
 * one shared instance typed as () -> Float.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class ThirtyTwoDpSizeProvider : () -> Float {
    override operator fun invoke(): Float = pxFromDp(32F)

    companion object {
        val ICON_SIZE_PROVIDER: () -> Float = ThirtyTwoDpSizeProvider()
    }
}
