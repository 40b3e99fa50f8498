/*
 * Gives brushes for the PENDING_PICK and PICKED states of a Dot style, and null for PICKABLE.
 * DotHighlightBrushOne covers PICKABLE.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.brushprovider

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle

internal class DotHighlightBrushTwo(
    val receiver: BarcodePickViewHighlightStyle.Dot,
) : (BarcodePickState) -> Brush? {
    /**
     * Each state reads its own colour from receiver. Every non-null result is FILLED, unlike the
     * rectangular and icon variants, which stroke these states.
     */
    override fun invoke(pickState: BarcodePickState): Brush? = when (pickState) {
        BarcodePickState.PICKABLE,
        -> null
        BarcodePickState.PENDING_PICK,
        -> receiver.pickingHighlightColor.toBrush(fillStyle = FillStyle.FILLED)
        BarcodePickState.PICKED,
        -> receiver.pickedHighlightColor.toBrush(fillStyle = FillStyle.FILLED)
    }
}
