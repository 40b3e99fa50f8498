/*
 * Returns the wrapped annotation's current footer on each call; this is null whenever the
 * annotation holds no footer.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationFooter

class InfoFooterGetter(
    private val annotation: BarcodeCheckInfoAnnotation
) : () -> BarcodeCheckInfoAnnotationFooter? {
    override fun invoke(): BarcodeCheckInfoAnnotationFooter? {
        return annotation.footer
    }
}
