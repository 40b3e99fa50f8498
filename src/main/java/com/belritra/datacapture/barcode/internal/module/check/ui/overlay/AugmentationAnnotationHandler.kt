/*
 * Function taking a BarcodeCheckAugmentation.Annotation whose invoke always throws
 * NullPointerException when called.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

internal class AugmentationAnnotationHandler : (BarcodeCheckAugmentation.Annotation) -> Any? {

    override fun invoke(annotation: BarcodeCheckAugmentation.Annotation): Any? {
        throw NullPointerException()
    }
}
