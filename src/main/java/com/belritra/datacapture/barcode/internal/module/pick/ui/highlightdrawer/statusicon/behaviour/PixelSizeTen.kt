/*
 * Supplies 10 dp converted by dpToPx; the conversion runs again on every invoke instead of being
 * cached.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.behaviour

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

internal object PixelSizeTen : () -> Int {
    override fun invoke(): Int = 10.dpToPx()
}
