/*
 * Passes frame events on to every listener in a SparkScanInternal's listener set. The owner is
 * reached only through a weak reference, so once it has been collected both callbacks do nothing.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.spark.capture.SparkScanSession
import com.belritra.datacapture.core.data.FrameData
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

internal class SparkScanFrameForwarder(owner: SparkScanInternal) : SparkScanFrameListener {

    /**
     * A weak reference means this forwarder does not keep its owner reachable.
     */
    @JvmField
    val ownerRef = WeakReference(owner)

    override fun onFrameCaptured(
        scanInternal: SparkScanInternal?,
        session: SparkScanSession,
        data: FrameData,
    ) {
        // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners can be added or removed
        // during dispatch. The scanInternal argument is passed on unchanged.
        ownerRef.get()?.listeners?.forEach {
            it.onFrameCaptured(scanInternal, session, data)
        }
    }

    override fun onFrameProcessed(
        scanInternal: SparkScanInternal?,
        session: SparkScanSession,
        data: FrameData,
    ) {
        ownerRef.get()?.listeners?.forEach {
            it.onFrameProcessed(scanInternal, session, data)
        }
    }
}
