/*
 * Records the time of the latest batch session update that added or removed tracked barcodes, with
 * -1 as a marker. An update with no additions or removals leaves the time alone, or sets -1 when
 * barcodes are still tracked. Once the value is -1, the next update of any kind stores the current
 * time.
 */
package com.belritra.datacapture.barcode.internal.module.batch.capture

import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchListener
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSession
import com.belritra.datacapture.core.data.FrameData

class BatchSessionListener : BarcodeBatchListener {

    // Set to -1 once an unchanged session with tracked barcodes has been seen.
    var lastSeenMillis: Long = 0

    override fun onSessionUpdated(barcodeBatch: BarcodeBatch?, session: BarcodeBatchSession, data: FrameData) {
        val newSeenMillis = System.currentTimeMillis()
        if (session.addedTrackedBarcodes.isEmpty()
            && session.removedTrackedBarcodes.isEmpty()
            && lastSeenMillis != -1L
        ) {
            // Example: stored 1000, update at 1500 with three tracked barcodes and no changes;
            // 1500 - 1000 = 500 >= 0, so -1 is stored.
            if (session.trackedBarcodes.isNotEmpty() && newSeenMillis - lastSeenMillis >= 0L) {
                lastSeenMillis = -1
            }
            return
        }
        lastSeenMillis = newSeenMillis
    }

    override fun onObservationStarted(barcodeBatch: BarcodeBatch) {
    }

    override fun onObservationStopped(barcodeBatch: BarcodeBatch) {
    }

}
