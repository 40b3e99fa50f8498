/*
 * Attaches a highlight's view to the overlay so that taps on it report the tracked barcode and
 * highlight back through onHighlightClicked.
 */
package com.belritra.datacapture.barcode.check.ui

import android.view.View
import androidx.annotation.MainThread
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckAugmentation
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckOverlay

@MainThread
internal fun BarcodeCheckOverlay.addHighlightView(
    barcode: TrackedBarcode,
    highlight: BarcodeCheckAugmentation.Highlight
) {
    val highlightOnClickListener = View.OnClickListener { onHighlightClicked(barcode, highlight) }
    highlight.view.setOnClickListener(highlightOnClickListener)
    // Raises the view above any siblings left at the default z of 0.
    highlight.view.z = 1.0f
    addView(highlight.view)
}
