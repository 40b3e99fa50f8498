/*
 * Function taking a BarcodeCheckAugmentation.Highlight whose invoke always throws
 * NullPointerException when called.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

internal class AugmentationHighlightHandler : (BarcodeCheckAugmentation.Highlight) -> Any? {

    override fun invoke(highlight: BarcodeCheckAugmentation.Highlight): Any? {
        throw NullPointerException()
    }
}
