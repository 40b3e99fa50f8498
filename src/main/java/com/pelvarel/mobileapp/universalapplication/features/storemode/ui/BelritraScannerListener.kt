/*
 * Gives the data capture context a listener whose six callbacks all do nothing. The screen
 * registers one instance when the DataCaptureView is created, and DisposeObserversEffect removes
 * that same instance. Observation start and stop, mode and frame source changes and status changes
 * are therefore received but have no effect.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureContextListener
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.common.ContextStatus
import com.belritra.datacapture.core.source.FrameSource

internal class BelritraScannerListener : DataCaptureContextListener {
    override fun onObservationStarted(dataCaptureContext: DataCaptureContext) {
    }

    override fun onModeAdded(dataCaptureContext: DataCaptureContext?, dataCaptureMode: DataCaptureMode) {
    }

    override fun onObservationStopped(dataCaptureContext: DataCaptureContext) {
    }

    override fun onFrameSourceChanged(dataCaptureContext: DataCaptureContext?, frameSource: FrameSource?) {
    }

    override fun onModeRemoved(dataCaptureContext: DataCaptureContext?, dataCaptureMode: DataCaptureMode) {
    }

    override fun onStatusChanged(dataCaptureContext: DataCaptureContext?, contextStatus: ContextStatus?) {
    }
}
