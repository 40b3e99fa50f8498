/*
 * Forwards in the same way as BrushHandlerFirstReference: each call hands the barcode and
 * indicator status to receiver.createBrush and returns its result as Any?.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.count.ui.handlers.BarcodeCountBrushHandler

internal class BrushHandlerSecondReference(val receiver: BarcodeCountBrushHandler) : (TrackedBarcode, IndicatorStatus) -> Any? {
    override operator fun invoke(
        barcode: TrackedBarcode,
        indicatorStatus: IndicatorStatus
    ): Any? = receiver.createBrush(barcode, indicatorStatus)
}
