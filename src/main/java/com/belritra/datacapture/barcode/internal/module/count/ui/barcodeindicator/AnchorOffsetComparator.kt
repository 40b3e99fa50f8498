/*
 * Function object of three arguments that compares two optional tracked barcodes by their resolved
 * global ids. The offset point is never read, and no branch returns true.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.common.geometry.Point

internal class AnchorOffsetComparator : (TrackedBarcode?, TrackedBarcode?, Point) -> Boolean {
    override operator fun invoke(
        barcode: TrackedBarcode?,
        barcode2: TrackedBarcode?,
        offset: Point
    ): Boolean {
        return if (barcode2 != null && barcode != null) {
            // When both barcodes are present and their ids match, the call throws
            // NullPointerException. Different ids, or either barcode null, give false.
            if (barcode.resolveGlobalId() == barcode2.resolveGlobalId()) {
                throw NullPointerException()
            } else {
                false
            }
        } else {
            false
        }
    }
}
