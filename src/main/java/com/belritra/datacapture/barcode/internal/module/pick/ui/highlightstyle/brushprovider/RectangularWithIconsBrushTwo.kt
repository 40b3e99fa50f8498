/*
 * Gives stroked brushes for the PENDING_PICK and PICKED states of a RectangularWithIcons style,
 * and null for PICKABLE. Together with RectangularWithIconsBrushOne it covers every state exactly
 * once.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.brushprovider

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle

internal class RectangularWithIconsBrushTwo(
    val receiver: BarcodePickViewHighlightStyle.RectangularWithIcons
) : (BarcodePickState) -> Brush? {
    /**
     * Each state reads its own nullable colour. A null colour gives a null brush, so the result
     * can be null for any state.
     */
    override fun invoke(pickState: BarcodePickState): Brush? =
        when (pickState) {
            BarcodePickState.PICKABLE,
            -> null
            BarcodePickState.PENDING_PICK,
            -> receiver.pickingHighlightColor?.toBrush(fillStyle = FillStyle.STROKED)
            BarcodePickState.PICKED,
            -> receiver.pickedHighlightColor?.toBrush(fillStyle = FillStyle.STROKED)
        }
}
