/*
 * Supplies an empty read-only list as the default info-annotation body, so a body is present even
 * with no components.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationBodyComponent

internal class BodyDefaultProvider : () -> List<BarcodeCheckInfoAnnotationBodyComponent> {
    override fun invoke(): List<BarcodeCheckInfoAnnotationBodyComponent> = emptyList()
}
