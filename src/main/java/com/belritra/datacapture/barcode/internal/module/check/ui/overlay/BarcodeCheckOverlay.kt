/*
 * A data capture overlay built on ViewBasedDataCaptureOverlay that also acts as a
 * BarcodeCheckOverlayListener. Attaching it to a DataCaptureView does nothing.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

import android.graphics.Color
import com.belritra.datacapture.barcode.internal.module.extensions.withAlpha
import com.belritra.datacapture.core.internal.sdk.ui.overlay.ViewBasedDataCaptureOverlay
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay

internal class BarcodeCheckOverlay :
    ViewBasedDataCaptureOverlay(),
    BarcodeCheckOverlayListener,
    DataCaptureOverlay {

    override fun onViewAttached(view: DataCaptureView) {
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Black with alpha (0.3 clamped to 0..1) * 255 = 76.5, which toInt truncates to 76.
         */
        private val DARK_BACKGROUND: Int = withAlpha(Color.BLACK, (0.3f.coerceIn(0f, 1f) * 255).toInt())
    }
}
