/*
 * Owns an internal spark scan mode built from default settings and republishes its session
 * callbacks to public listeners. On construction the native mode is disabled, then a private frame
 * listener is registered with the internal mode. That listener passes each session update or scan
 * to every registered listener, handing over this public object instead of the internal one and
 * leaving out the frame data.
 */
package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanFrameListener
import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanInternal
import com.belritra.datacapture.barcode.spark.feedback.SparkScanFeedbackDelegate
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

@Mockable
class SparkScan {

    companion object

    private val proxy = SparkScanInternal(SparkScanSettings())

    /**
     * A copy-on-write list lets the callbacks iterate over a snapshot while listeners are added or
     * removed, without concurrent modification errors.
     */
    private val listeners: CopyOnWriteArrayList<SparkScanListener> = CopyOnWriteArrayList()

    private val feedbackDelegates = CopyOnWriteArraySet<SparkScanFeedbackDelegate?>()

    // Forwards the internal mode's session callbacks to the registered listeners.
    private val sparkScanListenerInternal: SparkScanFrameListener = object : SparkScanFrameListener {
        override fun onSessionUpdated(
            sparkScan: SparkScanInternal?,
            session: SparkScanSession,
            data: FrameData
        ) {
            listeners.forEach { listener ->
                listener.onSessionUpdated(this@SparkScan, session)
            }
        }

        override fun onSessionScanned(
            sparkScan: SparkScanInternal?,
            session: SparkScanSession,
            data: FrameData
        ) {
            listeners.forEach { listener ->
                listener.onSessionScanned(this@SparkScan, session)
            }
        }
    }

    init {
        proxy.adapter.nativeSpark.setEnabled(false)
        proxy.listeners.add(sparkScanListenerInternal)
    }
}
