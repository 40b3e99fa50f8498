package com.belritra.datacapture.barcode.batch.capture

import com.belritra.datacapture.core.data.FrameData

interface BarcodeBatchListener {

    /** Called after each processed frame with the session of the barcodes tracked so far. */
    fun onSessionUpdated(barcodeBatch: BarcodeBatch?, session: BarcodeBatchSession, data: FrameData)

    fun onObservationStarted(barcodeBatch: BarcodeBatch)

    fun onObservationStopped(barcodeBatch: BarcodeBatch)
}
