package com.belritra.datacapture.barcode.check.ui.annotations

/**
 * An element of the body of a BarcodeCheckInfoAnnotation.
 */
data class BarcodeCheckBodyElementDataHolder(
    /** The content of the element. */
    var content: BarcodeCheckInfoAnnotationBodyComponentContent,

    /** The style of the element. */
    var style: BarcodeCheckInfoAnnotationBodyComponentStyle,

    /** The type of await condition needed so that this element is rendered in the info annotation. */
    var awaitType: BarcodeCheckInfoAnnotationAwaitType? = null,

    /** The breaking strategy of this element within its row. */
    var breakStrategy: BarcodeCheckInfoAnnotationBreakStrategy? = null,
)
