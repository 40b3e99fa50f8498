/*
 * Brush function that BarcodeCountBrushSelector passes for ordinals 1 to 3; it branches on the
 * status given at construction, not on the barcode argument.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.IndicatorStatus

class BarcodeStatusBrush(
    @JvmField val status: IndicatorStatus,
    @JvmField val handler: BarcodeCountBrushSelector,
    @JvmField val barcode: TrackedBarcode
) : (TrackedBarcode) -> Any? {
    override fun invoke(trackedBarcode: TrackedBarcode): Any? {
        val ordinal = status.ordinal
        // Each of ordinals 1, 2 and 3 calls a() on the captured barcode, then throws
        // NullPointerException.
        if (ordinal == 1) {
            barcode.a()
            throw NullPointerException()
        }
        if (ordinal == 2) {
            barcode.a()
            throw NullPointerException()
        }
        if (ordinal == 3) {
            barcode.a()
            throw NullPointerException()
        }
        // Hit only for ordinals outside 1 to 3, such as 0; pickForStatus invokes this class only
        // for 1, 2 or 3.
        throw IllegalStateException("Unreachable $status")
    }
}
