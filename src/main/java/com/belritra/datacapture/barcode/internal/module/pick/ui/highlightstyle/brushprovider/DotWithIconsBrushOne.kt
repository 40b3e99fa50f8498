/*
 * Gives a filled brush for the PICKABLE state of a DotWithIcons style and null for every other
 * state. DotWithIconsBrushTwo covers the rest.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.brushprovider

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle

internal class DotWithIconsBrushOne(
    val receiver: BarcodePickViewHighlightStyle.DotWithIcons
) : (BarcodePickState) -> Brush? {
    /**
     * pickableHighlightColor is nullable here, so a null colour gives a null brush even in the
     * PICKABLE state.
     */
    override fun invoke(pickState: BarcodePickState): Brush? = when (pickState) {
        BarcodePickState.PICKABLE,
        -> receiver.pickableHighlightColor?.toBrush(fillStyle = FillStyle.FILLED)
        BarcodePickState.PENDING_PICK,
        BarcodePickState.PICKED,
        -> null
    }
}
