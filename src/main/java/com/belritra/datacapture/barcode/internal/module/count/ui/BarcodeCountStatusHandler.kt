/*
 * A four-argument callback that takes a tracked barcode, its scan state, its list status and its
 * not-in-list status, and chooses a branch from the two enum ordinals. It returns Unit only when
 * no branch matches.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountNotInListStatus
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeListStatus
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.ScanState
import kotlin.Unit
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class BarcodeCountStatusHandler protected constructor() :
    Lambda<Unit>(4),
    Function4<TrackedBarcode, ScanState, BarcodeListStatus, NativeBarcodeCountNotInListStatus, Unit> {

    override fun invoke(
        barcode: TrackedBarcode,
        scanStatus: ScanState,
        listStatus: BarcodeListStatus,
        notInListStatus: NativeBarcodeCountNotInListStatus
    ) {
        // The dispatch uses ordinal positions rather than constant names, so reordering the
        // ScanState constants changes which branch runs. Ordinals 3 and above match nothing, and
        // the call then returns normally.
        when (scanStatus.ordinal) {
            0 ->
                when (listStatus.ordinal) {
                    // This nested choice applies only when the scan state has ordinal 0. List
                    // statuses with ordinals 0 and 1 share a branch, and ordinals 3 and above fall
                    // through without throwing.
                    0, 1 -> throw NullPointerException()
                    // every not-in-list status ends here
                    2 -> throw NullPointerException()
                }
            1 -> throw NullPointerException()
            2 -> throw NullPointerException()
        }
    }
}
