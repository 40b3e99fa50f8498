/*
 * Mutable value holder with the same eight settings as an info annotation. Unlike the annotation,
 * its header and footer are non-null. Background color defaults to 0, and both flags default to
 * false. Because defaulted and required parameters are interleaved, callers that skip a default
 * must use named arguments. The generated equals, hashCode and copy cover all eight vars, so
 * mutating an instance changes its hash while it sits in a hash-based collection.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationAnchor
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationBodyComponent
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationFooter
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationHeader
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationWidthPreset

data class BarcodeCheckInfoAnnotationDataHolder(
    var body: List<BarcodeCheckInfoAnnotationBodyComponent>,

    var backgroundColor: Int = 0,

    var width: BarcodeCheckInfoAnnotationWidthPreset,

    var hasTip: Boolean = false,

    var anchor: BarcodeCheckInfoAnnotationAnchor,

    var header: BarcodeCheckInfoAnnotationHeader,

    var footer: BarcodeCheckInfoAnnotationFooter,

    var isEntireAnnotationTappable: Boolean = false,
)
