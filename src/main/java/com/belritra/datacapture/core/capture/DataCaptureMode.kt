package com.belritra.datacapture.core.capture

import com.belritra.datacapture.core.data.FrameData

/** A capture mode (barcode batch, check, spark scan, ...) that a [DataCaptureContext] runs on its frames. */
interface DataCaptureMode {

    /** Called with the context when the mode is added to it, and with null when it is removed. */
    fun setDataCaptureContext(context: DataCaptureContext?)

    /** Processes one frame of the context's frame source. */
    fun processFrame(frameData: FrameData) {}
}
