/*
 * View-based data capture overlay that also implements BarcodeFindOverlay2 and
 * BarcodeFindBasicOverlay. Attaching it to a DataCaptureView runs no setup, because onViewAttached
 * is empty.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.overlay

import com.belritra.datacapture.core.internal.sdk.ui.overlay.ViewBasedDataCaptureOverlay
import com.belritra.datacapture.core.ui.DataCaptureView

class BarcodeFindOverlay : ViewBasedDataCaptureOverlay(), BarcodeFindOverlay2, BarcodeFindBasicOverlay {
    override fun onViewAttached(view: DataCaptureView) {
        }
}
