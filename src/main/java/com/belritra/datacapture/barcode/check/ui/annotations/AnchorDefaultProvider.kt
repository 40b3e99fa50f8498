/*
 * Supplies a default info-annotation anchor, the first constant of the anchor enum in declaration
 * order; an enum with no constants makes it throw.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationAnchor

internal class AnchorDefaultProvider : () -> BarcodeCheckInfoAnnotationAnchor {
    override fun invoke(): BarcodeCheckInfoAnnotationAnchor {
        return BarcodeCheckInfoAnnotationAnchor.values().first()
    }
}
