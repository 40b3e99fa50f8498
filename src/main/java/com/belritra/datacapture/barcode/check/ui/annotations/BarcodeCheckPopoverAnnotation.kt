package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.popover.BarcodeCheckPopoverAnnotationAnchor

/**
 * The `Barcode Check` annotation, implementing the [BarcodeCheckAnnotation] interface.
 */
class BarcodeCheckPopoverAnnotation internal constructor(
    anchor: BarcodeCheckPopoverAnnotationAnchor
) : BarcodeCheckAnnotation {

    /** Defines the Anchor to which the popover annotation will be anchored. */
    var anchor: BarcodeCheckPopoverAnnotationAnchor by PopoverAnchorObservable(anchor)

    /**
     * An empty companion still allows companion extension functions, called as
     * BarcodeCheckPopoverAnnotation.x().
     */
    companion object
}
