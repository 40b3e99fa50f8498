/*
 * Adapts Bitmap inputs to the holder interface. Each setter wraps the bitmap in a new BitmapIcon
 * and passes it, together with the pick state, to the matching internal setter.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import android.graphics.Bitmap

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

internal class BitmapIconsHolder : BarcodePickHighlightStyleIconsHolder {

    override fun setIcon(pickable: Bitmap?, state: BarcodePickState) {
        // A null bitmap is passed on as a null icon instead of being wrapped, so callers can clear
        // the icon for a state.
        this.setIconInternal(pickable?.let { BitmapIcon(it) }, state)
    }

    override fun setHighlightIcon(pickable: Bitmap?, state: BarcodePickState) {
        // Uses the same null handling as setIcon but writes to the highlight icon slot.
        this.setHighlightIconInternal(pickable?.let { BitmapIcon(it) }, state)
    }
}
