/*
 * Gives stroked brushes for the PENDING_PICK and PICKED states of a Rectangular style, and null
 * for PICKABLE. RectangularBrushOne fills PICKABLE instead.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.brushprovider

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle

internal class RectangularBrushTwo(
    val receiver: BarcodePickViewHighlightStyle.Rectangular
) : (BarcodePickState) -> Brush? {
    /**
     * Each non-PICKABLE state reads its own colour and always yields a STROKED brush, because the
     * colours are read without safe calls.
     */
    override fun invoke(pickState: BarcodePickState): Brush? =
        when (pickState) {
            BarcodePickState.PICKABLE,
            -> null
            BarcodePickState.PENDING_PICK,
            -> receiver.pickingHighlightColor.toBrush(fillStyle = FillStyle.STROKED)
            BarcodePickState.PICKED,
            -> receiver.pickedHighlightColor.toBrush(fillStyle = FillStyle.STROKED)
        }
}
