/*
 * Reacts to a layout change by measuring the view's current width and height as a Size2, ignoring
 * the edge coordinates passed in. It returns normally only when that size equals ZERO_SIZE.
 */
package com.belritra.datacapture.barcode.internal.module.batch.ui.overlay

import android.view.View
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.sdk.common.geometry.ZERO_SIZE

class OverlayLayoutChangeListener : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Integer pixel width and height are converted to floats for Size2.
        val size = if (view == null) ZERO_SIZE else Size2(view.width.toFloat(), view.height.toFloat())
        // Any non-empty view size ends in a NullPointerException.
        if (size != ZERO_SIZE) {
            throw NullPointerException()
        }
    }
}
