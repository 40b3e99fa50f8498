/*
 * View-based data capture overlay whose attach callback takes no action when a DataCaptureView is
 * attached to it.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui

import com.belritra.datacapture.core.internal.sdk.ui.overlay.ViewBasedDataCaptureOverlay
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay

class BarcodePickBasicOverlay : ViewBasedDataCaptureOverlay(), DataCaptureOverlay {
    override fun onViewAttached(view: DataCaptureView) {
    }
}
