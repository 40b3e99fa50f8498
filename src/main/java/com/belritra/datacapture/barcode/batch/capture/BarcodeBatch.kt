package com.belritra.datacapture.barcode.batch.capture

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.internal.module.batch.capture.BarcodeRecognizer
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.data.FrameData
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Finds the barcodes of the enabled symbologies in each frame of its context and tracks them from
 * frame to frame; listeners get the session after every frame.
 */
class BarcodeBatch private constructor(settings: BarcodeBatchSettings) : DataCaptureMode {

    val listeners = CopyOnWriteArraySet<BarcodeBatchListener>()

    var isEnabled: Boolean = true

    var settings: BarcodeBatchSettings = settings
        private set

    var dataCaptureContext: DataCaptureContext? = null
        private set

    val session = BarcodeBatchSession(this)

    private val tracked = LinkedHashMap<String, TrackedBarcode>()
    private var nextIdentifier = 0

    fun applySettings(settings: BarcodeBatchSettings) {
        this.settings = settings
    }

    fun addListener(listener: BarcodeBatchListener) {
        if (listeners.add(listener)) {
            listener.onObservationStarted(this)
        }
    }

    fun removeListener(listener: BarcodeBatchListener) {
        if (listeners.remove(listener)) {
            listener.onObservationStopped(this)
        }
    }

    override fun setDataCaptureContext(context: DataCaptureContext?) {
        dataCaptureContext = context
    }

    override fun processFrame(frameData: FrameData) {
        if (!isEnabled) return
        val found = BarcodeRecognizer.recognize(frameData.imageBuffer(), settings.enabledSymbologies)
        val added = ArrayList<TrackedBarcode>()
        val updated = ArrayList<TrackedBarcode>()
        val seen = HashSet<String>()
        synchronized(tracked) {
            for (barcode in found) {
                val key = keyOf(barcode)
                if (!seen.add(key)) continue
                val previous = tracked[key]
                val identifier = previous?.identifier ?: nextIdentifier++
                val trackedBarcode = TrackedBarcode(NativeTrackedBarcode(identifier, barcode))
                tracked[key] = trackedBarcode
                if (previous == null) added.add(trackedBarcode) else updated.add(trackedBarcode)
            }
            val removed = tracked.filterKeys { it !in seen }
            removed.keys.forEach { tracked.remove(it) }
            session.addedTrackedBarcodes = added
            session.updatedTrackedBarcodes = updated
            session.removedTrackedBarcodes = removed.values.map { it.identifier }
            session.trackedBarcodes = tracked.values.associateBy { it.identifier }
            session.frameSequenceId++
        }
        listeners.forEach { it.onSessionUpdated(this, session, frameData) }
    }

    internal fun resetTracking() {
        synchronized(tracked) {
            tracked.clear()
            session.trackedBarcodes = emptyMap()
        }
    }

    private fun keyOf(barcode: NativeBarcode): String =
        barcode.symbology.name + ":" + (barcode.utf8String ?: barcode.rawData.contentToString())

    companion object {
        /** A batch that processes the frames of [dataCaptureContext] (added to it as a mode). */
        @JvmStatic
        fun forDataCaptureContext(
            dataCaptureContext: DataCaptureContext?,
            settings: BarcodeBatchSettings,
        ): BarcodeBatch {
            val batch = BarcodeBatch(settings)
            dataCaptureContext?.addMode(batch)
            return batch
        }
    }
}
