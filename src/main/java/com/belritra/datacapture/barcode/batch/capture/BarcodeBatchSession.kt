package com.belritra.datacapture.barcode.batch.capture

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

/**
 * The barcodes that a [BarcodeBatch] tracks: all of them, and those added, updated and removed by
 * the last frame.
 */
class BarcodeBatchSession internal constructor(private val batch: BarcodeBatch) {

    var addedTrackedBarcodes: List<TrackedBarcode> = emptyList()
        internal set

    var updatedTrackedBarcodes: List<TrackedBarcode> = emptyList()
        internal set

    /** Identifiers of the barcodes that the last frame no longer showed. */
    var removedTrackedBarcodes: List<Int> = emptyList()
        internal set

    var trackedBarcodes: Map<Int, TrackedBarcode> = emptyMap()
        internal set

    var frameSequenceId: Long = 0
        internal set

    /** Forgets every tracked barcode: barcodes seen again are reported as added. */
    fun reset() {
        batch.resetTracking()
    }
}
