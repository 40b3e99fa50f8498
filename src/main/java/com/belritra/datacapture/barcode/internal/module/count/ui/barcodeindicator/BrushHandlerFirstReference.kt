/*
 * Adapts a BarcodeCountBrushHandler to a function of two arguments. Each call passes the tracked
 * barcode and indicator status to receiver.createBrush and returns whatever that gives, null
 * included.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.count.ui.handlers.BarcodeCountBrushHandler

internal class BrushHandlerFirstReference(val receiver: BarcodeCountBrushHandler) : (TrackedBarcode, IndicatorStatus) -> Any? {
    override operator fun invoke(
        barcode: TrackedBarcode,
        indicatorStatus: IndicatorStatus
    ): Any? = receiver.createBrush(barcode, indicatorStatus)
}
