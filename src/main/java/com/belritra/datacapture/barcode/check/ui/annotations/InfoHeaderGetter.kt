/*
 * Returns the wrapped annotation's current header on each call; this is null whenever the
 * annotation holds no header.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationHeader

class InfoHeaderGetter(
    private val annotation: BarcodeCheckInfoAnnotation
) : () -> BarcodeCheckInfoAnnotationHeader? {
    override fun invoke(): BarcodeCheckInfoAnnotationHeader? {
        return annotation.header
    }
}
