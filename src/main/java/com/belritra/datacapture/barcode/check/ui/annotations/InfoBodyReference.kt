/*
 * Reads the wrapped annotation's body on each call, returning the list most recently assigned
 * rather than the one present at construction.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationBodyComponent

internal class InfoBodyReference(
    private val annotation: BarcodeCheckInfoAnnotation
) : () -> List<BarcodeCheckInfoAnnotationBodyComponent> {
    override fun invoke(): List<BarcodeCheckInfoAnnotationBodyComponent> {
        return annotation.body
    }
}
