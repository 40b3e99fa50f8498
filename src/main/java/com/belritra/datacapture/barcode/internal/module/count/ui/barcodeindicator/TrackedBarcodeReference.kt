package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

/**
 * Handler bound to a BarcodeIndicatorPresenterImpl. Invoke resolves the barcode's global id, drops
 * the result, then throws NullPointerException, so it never returns normally.
 */
internal class TrackedBarcodeReference(val receiver: BarcodeIndicatorPresenterImpl) : (TrackedBarcode) -> Unit {
    override operator fun invoke(
        barcode: TrackedBarcode
    ): Nothing {
        barcode.resolveGlobalId()
        throw NullPointerException()
    }
}
