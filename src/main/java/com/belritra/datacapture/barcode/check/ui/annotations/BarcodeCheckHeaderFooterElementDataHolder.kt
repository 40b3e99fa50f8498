package com.belritra.datacapture.barcode.check.ui.annotations

/**
 * An element of the header or footer of a BarcodeCheckInfoAnnotation.
 */
data class BarcodeCheckHeaderFooterElementDataHolder(
    /** The content of the element. */
    var content: BarcodeCheckInfoAnnotationBodyComponentContent,

    /** The style of the element. */
    var style: BarcodeCheckInfoAnnotationBodyComponentStyle,

    /** The breaking strategy of this element within its row. */
    var breakStrategy: BarcodeCheckInfoAnnotationBreakStrategy? = null,
)
