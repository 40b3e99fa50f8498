/*
 * Maps a pick state to an icon and returns the stored icon only for the PICKED state.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

internal class PickStateHandlerTwo<I>(val pickedIcon: I) : (BarcodePickState) -> I? {
    /**
     * PickStateHandlerOne covers PICKABLE, and PENDING_PICK gets null from both handlers. The
     * missing else branch forces new states to be handled here.
     */
    override fun invoke(pickState: BarcodePickState): I? = when (pickState) {
        BarcodePickState.PICKABLE,
        BarcodePickState.PENDING_PICK,
        -> null
        BarcodePickState.PICKED -> this.pickedIcon
    }
}
