/*
 * A function object taking a View; every call throws NullPointerException, whatever the view.
 */
package com.belritra.datacapture.barcode.internal.module.batch.ui.overlay

import android.view.View

internal class BatchOverlayViewFunction : (View) -> Unit {
    override fun invoke(view: View) {
        throw NullPointerException()
    }
}
