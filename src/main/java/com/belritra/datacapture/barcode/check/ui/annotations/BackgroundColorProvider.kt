/*
 * Returns the bound annotation's current backgroundColor on each call, so later assignments show
 * through.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

internal class BackgroundColorProvider(val annotation: BarcodeCheckInfoAnnotation) : () -> Int {
    override fun invoke(): Int {
        return annotation.backgroundColor
    }
}
