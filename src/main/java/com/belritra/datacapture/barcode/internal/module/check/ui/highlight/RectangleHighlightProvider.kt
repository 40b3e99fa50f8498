/*
 * Supplies rectangle highlights for scanned barcodes. Each request builds a new
 * BarcodeCheckRectangleHighlight from the given context and barcode, then passes it to the
 * callback.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.highlight

import android.content.Context
import com.belritra.datacapture.barcode.check.ui.RequestHighlightCallback
import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckHighlightProvider
import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckRectangleHighlight
import com.belritra.datacapture.barcode.data.Barcode

internal class RectangleHighlightProvider : BarcodeCheckHighlightProvider {
    override fun provideHighlight(
        context: Context,
        barcode: Barcode,
        callback: RequestHighlightCallback,
    ) {
        val highlight: BarcodeCheckRectangleHighlight = BarcodeCheckRectangleHighlight(context, barcode)

        // The callback runs synchronously, on the caller's thread, before provideHighlight
        // returns. Nothing is cached, so each request yields a separate highlight object.
        callback.highlightComputed(highlight)
    }
}
