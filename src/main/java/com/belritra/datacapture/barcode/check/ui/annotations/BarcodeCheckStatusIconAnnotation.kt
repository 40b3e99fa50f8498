/*
 * Holds a status-icon annotation's tip flag and anchor, each stored in its own observable delegate
 * that is notified after every assignment; the internal constructor keeps creation inside this
 * module.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.statusicon.BarcodeCheckStatusIconAnnotationAnchor

class BarcodeCheckStatusIconAnnotation internal constructor(
    hasTip: Boolean,
    anchor: BarcodeCheckStatusIconAnnotationAnchor,
) : BarcodeCheckAnnotation {
    var hasTip: Boolean by StatusIconHasTipObservable(hasTip)

    var anchor: BarcodeCheckStatusIconAnnotationAnchor by StatusIconAnchorObservable(anchor)

    companion object
}
