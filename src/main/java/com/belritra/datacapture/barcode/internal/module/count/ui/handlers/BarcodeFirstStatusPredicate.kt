/*
 * Ordinal-0 predicate for BarcodeCountBrushSelector: invoke calls a() on the constructor's
 * barcode, not its argument, then throws NullPointerException, so createBrush never reaches its
 * Boolean cast.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

class BarcodeFirstStatusPredicate(
    @JvmField val handler: BarcodeCountBrushSelector,
    @JvmField val barcode: TrackedBarcode
) : (TrackedBarcode) -> Any? {
    override fun invoke(trackedBarcode: TrackedBarcode): Any? {
        barcode.a()
        throw NullPointerException()
    }
}
