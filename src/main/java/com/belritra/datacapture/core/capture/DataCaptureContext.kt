package com.belritra.datacapture.core.capture

import com.belritra.datacapture.core.common.ContextStatus
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.source.FrameSourceListener
import com.belritra.datacapture.core.source.FrameSourceState
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Joins a frame source (the camera) with the capture modes: every frame that the source puts out
 * while it is on goes to each mode of the context, as long as the context's status is valid.
 *
 * The licence key is validated by the native core, which is not part of this build: the key is kept
 * but never verified, so the status reports it as not verified and no frames reach the modes.
 */
class DataCaptureContext private constructor(val licenseKey: String) {

    private val listeners = CopyOnWriteArraySet<DataCaptureContextListener>()
    private val modes = CopyOnWriteArrayList<DataCaptureMode>()

    var status: ContextStatus = ContextStatus.licenseKeyNotVerified()
        private set

    private val frameListener = object : FrameSourceListener {
        override fun onFrameAvailable(source: FrameSource, frame: FrameData) {
            if (status.isValid && source === currentFrameSource && source.currentState == FrameSourceState.ON) {
                modes.forEach { it.processFrame(frame) }
            }
        }
    }

    var currentFrameSource: FrameSource? = null
        set(value) {
            if (field === value) return
            field?.removeListener(frameListener)
            field = value
            value?.addListener(frameListener)
            listeners.forEach { it.onFrameSourceChanged(this, value) }
        }

    fun setFrameSource(frameSource: FrameSource?) {
        currentFrameSource = frameSource
    }

    val dataCaptureModes: List<DataCaptureMode>
        get() = modes.toList()

    fun addMode(mode: DataCaptureMode) {
        if (modes.addIfAbsent(mode)) {
            mode.setDataCaptureContext(this)
            listeners.forEach { it.onModeAdded(this, mode) }
        }
    }

    fun removeMode(mode: DataCaptureMode) {
        if (modes.remove(mode)) {
            mode.setDataCaptureContext(null)
            listeners.forEach { it.onModeRemoved(this, mode) }
        }
    }

    fun removeAllModes() {
        modes.toList().forEach { removeMode(it) }
    }

    fun addListener(listener: DataCaptureContextListener) {
        if (listeners.add(listener)) {
            listener.onObservationStarted(this)
            listener.onStatusChanged(this, status)
        }
    }

    fun removeListener(listener: DataCaptureContextListener) {
        if (listeners.remove(listener)) {
            listener.onObservationStopped(this)
        }
    }

    companion object {
        @JvmStatic
        fun forLicenseKey(licenseKey: String): DataCaptureContext = DataCaptureContext(licenseKey)
    }
}
