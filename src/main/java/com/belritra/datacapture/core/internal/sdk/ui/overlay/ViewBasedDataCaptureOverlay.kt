package com.belritra.datacapture.core.internal.sdk.ui.overlay

import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay

/** An overlay whose content is made of Android views that it adds to its [DataCaptureView]. */
abstract class ViewBasedDataCaptureOverlay : DataCaptureOverlay {

    var dataCaptureView: DataCaptureView? = null
        private set

    override fun setDataCaptureView(view: DataCaptureView?) {
        dataCaptureView = view
        if (view != null) {
            onViewAttached(view)
        }
    }

    abstract fun onViewAttached(view: DataCaptureView)
}
