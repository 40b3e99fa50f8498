/*
 * Detaches a highlight view from the overlay, first clearing its click listener so it stops
 * calling onHighlightClicked.
 */
package com.belritra.datacapture.barcode.check.ui

import androidx.annotation.MainThread
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckAugmentation
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckOverlay

@MainThread
internal fun BarcodeCheckOverlay.removeHighlightView(
    highlight: BarcodeCheckAugmentation.Highlight
) {
    highlight.view.setOnClickListener(null)
    removeView(highlight.view)
}
