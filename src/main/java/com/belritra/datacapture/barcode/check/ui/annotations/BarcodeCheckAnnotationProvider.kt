package com.belritra.datacapture.barcode.check.ui.annotations

/**
 * Provides annotations, which can be any object implementing [BarcodeCheckAnnotation].
 */
interface BarcodeCheckAnnotationProvider {
    /** Asks the provider to refresh its annotations. */
    fun refresh()

    /**
     * Empty nested interface; it declares no members here.
     */
    interface Callback
}
