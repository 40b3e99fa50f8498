package com.belritra.datacapture.barcode.internal.module.spark.data

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureContextListener
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.common.ContextStatus
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSource
import java.util.concurrent.Semaphore

/**
 * Serves as both SparkScanViewCameraManager and DataCaptureContextListener. Only d has a body, and
 * every other callback ignores its arguments.
 */
internal class SparkDataCaptureListener : SparkScanViewCameraManager, DataCaptureContextListener {

    override fun a(dataCaptureContext: DataCaptureContext) {
    }

    override fun b(context: DataCaptureContext, dataCaptureMode: DataCaptureMode) {
    }

    override fun c(dataCaptureContext: DataCaptureContext) {
    }

    override fun d(context: DataCaptureContext, source: FrameSource) {
        // as? yields null for any FrameSource that is not a Camera, so non-camera sources skip the
        // block without throwing.
        val camera = source as? Camera
        if (camera != null) {
            camera == null
        }
    }

    override fun e(context: DataCaptureContext, dataCaptureMode: DataCaptureMode) {
    }

    override fun f(context: DataCaptureContext, status: ContextStatus) {
    }

    companion object {
        init {
            Semaphore(1, true)
        }
    }
}
