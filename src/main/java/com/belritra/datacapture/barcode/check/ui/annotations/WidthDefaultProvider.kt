/*
 * Supplies a default width preset, the first constant of the width enum in declaration order; it
 * throws if the enum is empty.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationWidthPreset

internal class WidthDefaultProvider : () -> BarcodeCheckInfoAnnotationWidthPreset {
    override fun invoke(): BarcodeCheckInfoAnnotationWidthPreset {
        return BarcodeCheckInfoAnnotationWidthPreset.values().first()
    }
}
