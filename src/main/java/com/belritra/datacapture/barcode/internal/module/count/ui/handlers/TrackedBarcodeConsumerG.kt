/*
 * Declared to return nullable Any, but invoke ignores the barcode and always throws
 * NullPointerException, never returning.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

class TrackedBarcodeConsumerG protected constructor() : (TrackedBarcode) -> Any? {
    override fun invoke(barcode: TrackedBarcode): Any? {
        throw NullPointerException()
    }
}
