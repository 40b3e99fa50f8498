/*
 * Gives a filled brush for the PICKABLE state of a Dot highlight style and null for every other
 * state. DotHighlightBrushTwo covers the remaining states.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.brushprovider

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle

internal class DotHighlightBrushOne(
    val receiver: BarcodePickViewHighlightStyle.Dot,
) : (BarcodePickState) -> Brush? {
    /**
     * The exhaustive when has no else branch, so adding a BarcodePickState constant stops this
     * from compiling until the new state is mapped here.
     */
    override fun invoke(pickState: BarcodePickState): Brush? = when (pickState) {
        BarcodePickState.PICKABLE,
        -> receiver.pickableHighlightColor.toBrush(fillStyle = FillStyle.FILLED)
        BarcodePickState.PENDING_PICK,
        BarcodePickState.PICKED,
        -> null
    }
}
