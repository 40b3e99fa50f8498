/*
 * Ordinal-4 brush function for BarcodeCountBrushSelector: invoke calls a() on the barcode captured
 * at construction, ignoring its argument, then throws NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

class BarcodeFifthStatusBrush(
    @JvmField val handler: BarcodeCountBrushSelector,
    @JvmField val barcode: TrackedBarcode
) : (TrackedBarcode) -> Any? {
    override fun invoke(trackedBarcode: TrackedBarcode): Any? {
        barcode.a()
        throw NullPointerException()
    }
}
