package com.belritra.datacapture.barcode.internal.module.ui

import android.view.View

/**
 * Places a view of the library's barcode UI (written from its callers, the find view's
 * ViewTransformRef* function references, which call transformView on the bound helper).
 */
interface BarcodeViewHelper {
    fun transformView(view: View)
}
