package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.IndicatorStatus
import com.belritra.datacapture.core.ui.style.Brush

class BarcodeCountBrushSelector : BarcodeCountBrushHandler {

    /**
     * The status is routed twice through pickForStatus, first to a predicate set and then to a
     * brush set, with the same slot layout both times.
     */
    override fun createBrush(barcode: TrackedBarcode, status: IndicatorStatus): Brush? {
        // The predicate result is cast to a non-null Boolean, so a null result fails the cast
        // before any brush is chosen. A false predicate means no brush: ordinal 5 maps to
        // BarcodeFalsePredicate, so that status always gets null.
        if (!(pickForStatus(
                status, barcode, BarcodeFirstStatusPredicate(this, barcode),
                BarcodeFifthStatusPredicate(this, barcode), BarcodeFalsePredicate,
                BarcodeStatusPredicate(status, this, barcode)
            ) as Boolean)
        ) {
            return null
        }
        // The nullable cast lets a null brush come back to the caller.
        return pickForStatus(
            status, barcode, BarcodeFirstStatusBrush(this, barcode),
            BarcodeFifthStatusBrush(this, barcode), BarcodeNullProvider,
            BarcodeStatusBrush(status, this, barcode)
        ) as Brush?
    }

    companion object {
        // Applies the function chosen by the status ordinal: 0, 1 to 3, 4 or 5
        @JvmStatic
        fun <T> pickForStatus(
            status: IndicatorStatus,
            value: T,
            onOrdinal0: (T) -> Any?,
            onOrdinal4: (T) -> Any?,
            onOrdinal5: (T) -> Any?,
            onOrdinal1To3: (T) -> Any?
        ): Any? {
            // Ordinal 4 is the fifth constant, so the Fifth classes go in onOrdinal4 and the First
            // classes in onOrdinal0. The argument order does not follow the ordinals. Ordinals
            // above 5 throw.
            return when (status.ordinal) {
                0 -> onOrdinal0(value)
                1, 2, 3 -> onOrdinal1To3(value)
                4 -> onOrdinal4(value)
                5 -> onOrdinal5(value)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
