/*
 * Maps a pick state to an icon and returns the stored icon only for the PICKABLE state.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

internal class PickStateHandlerOne<I>(val pickableIcon: I) : (BarcodePickState) -> I? {
    /**
     * The when expression has no else branch, so adding a BarcodePickState constant stops this
     * from compiling until the new state is handled here.
     */
    override fun invoke(pickState: BarcodePickState): I? = when (pickState) {
        BarcodePickState.PICKABLE -> this.pickableIcon
        BarcodePickState.PICKED,
        BarcodePickState.PENDING_PICK,
        -> null
    }
}
