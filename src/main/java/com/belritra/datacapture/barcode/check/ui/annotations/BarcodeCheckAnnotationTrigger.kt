package com.belritra.datacapture.barcode.check.ui.annotations

/** Chooses the actions needed to trigger the display of the annotation. */
enum class BarcodeCheckAnnotationTrigger {
    /**
     * The annotation is shown only after its highlight is tapped.
     */
    HIGHLIGHT_TAP,
    /**
     * A barcode scan also shows the annotation, besides a tap.
     */
    HIGHLIGHT_TAP_AND_BARCODE_SCAN
}
