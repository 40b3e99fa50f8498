package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationAnchor
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationBodyComponent
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationFooter
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationHeader
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationWidthPreset

/**
 * The `Barcode Check` annotation, implementing the [BarcodeCheckAnnotation] interface.
 */
class BarcodeCheckInfoAnnotation internal constructor(
    body: List<BarcodeCheckInfoAnnotationBodyComponent>,
    backgroundColor: Int,
    width: BarcodeCheckInfoAnnotationWidthPreset,
    hasTip: Boolean,
    anchor: BarcodeCheckInfoAnnotationAnchor,
    header: BarcodeCheckInfoAnnotationHeader?,
    footer: BarcodeCheckInfoAnnotationFooter?,
    isEntireAnnotationTappable: Boolean,
) : BarcodeCheckAnnotation {

    /** Body of the annotation. */
    var body: List<BarcodeCheckInfoAnnotationBodyComponent> by BodyObservable(body)

    /** Background color of the annotation. */
    var backgroundColor: Int by BackgroundColorObservable(backgroundColor)

    /** Width of the annotation. */
    var width: BarcodeCheckInfoAnnotationWidthPreset by WidthObservable(width)

    /** Whether the annotation has a tip pointing to the barcode. */
    var hasTip: Boolean by HasTipObservable(hasTip)

    /** Anchor (where the annotation is shown on the barcode). */
    var anchor: BarcodeCheckInfoAnnotationAnchor by AnchorObservable(anchor)

    /** Header of the annotation. */
    var header: BarcodeCheckInfoAnnotationHeader? by HeaderObservable(header)

    /** Footer of the annotation. */
    var footer: BarcodeCheckInfoAnnotationFooter? by FooterObservable(footer)

    /** Whether this annotation is tappable entirely. */
    var isEntireAnnotationTappable: Boolean by IsEntireAnnotationTappableObservable(isEntireAnnotationTappable)
}
