/*
 * Returns null for any barcode; as the ordinal-5 brush it is not called, because the false
 * predicate makes createBrush return first.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

object BarcodeNullProvider : (TrackedBarcode) -> Any? {
    override fun invoke(barcode: TrackedBarcode): Any? {
        return null
    }
}
