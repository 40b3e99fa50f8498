/*
 * Receives data capture context events while also implementing SparkScanViewCameraManager. A frame
 * source change is the only event it inspects, and it narrows the new source to a Camera.
 * Observation start and stop, mode addition and removal, and status changes return without effect.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureContextListener
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.common.ContextStatus
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSource
import java.util.concurrent.Semaphore

/**
 * Serves as both SparkScanViewCameraManager and DataCaptureContextListener. Only onFrameSourceChanged has a body, and
 * every other callback ignores its arguments.
 */
internal class SparkDataCaptureListener : SparkScanViewCameraManager, DataCaptureContextListener {

    override fun onObservationStarted(dataCaptureContext: DataCaptureContext) {
    }

    override fun onModeAdded(context: DataCaptureContext, dataCaptureMode: DataCaptureMode) {
    }

    override fun onObservationStopped(dataCaptureContext: DataCaptureContext) {
    }

    override fun onFrameSourceChanged(context: DataCaptureContext, source: FrameSource) {
        // The safe cast gives null for any frame source that is not a Camera, so the block below
        // runs only when the new source is a camera.
        val camera = source as? Camera
        if (camera != null) {
            camera == null
        }
    }

    override fun onModeRemoved(context: DataCaptureContext, dataCaptureMode: DataCaptureMode) {
    }

    override fun onStatusChanged(context: DataCaptureContext, status: ContextStatus) {
    }

    companion object {
        init {
            Semaphore(1, true)
        }
    }
}
