package com.belritra.datacapture.core.source

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The device camera as a frame source. The capture pipeline (native here) hands each frame to
 * [deliverFrame]; while the camera is on, the frame goes to its listeners.
 */
class Camera private constructor(
    val position: CameraPosition,
    val cameraId: String,
    settings: CameraSettings,
) : FrameSource {

    private val listeners = CopyOnWriteArraySet<FrameSourceListener>()

    var settings: CameraSettings = settings
        private set

    var desiredTorchState: TorchState = TorchState.OFF

    @Volatile
    override var currentState: FrameSourceState = FrameSourceState.OFF
        private set

    var desiredState: FrameSourceState = FrameSourceState.OFF
        private set

    fun applySettings(settings: CameraSettings, whenDone: (() -> Unit)? = null) {
        this.settings = settings
        whenDone?.invoke()
    }

    override fun switchToDesiredState(state: FrameSourceState, whenDone: ((Boolean) -> Unit)?) {
        desiredState = state
        if (currentState != state) {
            currentState = state
            listeners.forEach { it.onStateChanged(this, state) }
        }
        whenDone?.invoke(true)
    }

    override fun addListener(listener: FrameSourceListener) {
        if (listeners.add(listener)) {
            listener.onListenerAttached(this)
        }
    }

    override fun removeListener(listener: FrameSourceListener) {
        if (listeners.remove(listener)) {
            listener.onFrameSourceStopped(this)
        }
    }

    /** Puts out one frame of the camera; frames that come while the camera is not on are dropped. */
    fun deliverFrame(frame: FrameData) {
        if (currentState != FrameSourceState.ON) return
        listeners.forEach { it.onFrameAvailable(this, frame) }
    }

    companion object {

        /** The camera at [position], or null if the device has none there. */
        @JvmStatic
        @JvmOverloads
        fun getCamera(position: CameraPosition, settings: CameraSettings = CameraSettings()): Camera? {
            val context = AppAndroidEnvironment.applicationContext ?: return null
            val manager = context.getSystemService(Context.CAMERA_SERVICE) as? CameraManager ?: return null
            val wanted = when (position) {
                CameraPosition.WORLD_FACING -> CameraCharacteristics.LENS_FACING_BACK
                CameraPosition.USER_FACING -> CameraCharacteristics.LENS_FACING_FRONT
                CameraPosition.UNSPECIFIED -> null
            }
            val id = try {
                manager.cameraIdList.firstOrNull { id ->
                    wanted == null ||
                        manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING) == wanted
                }
            } catch (e: Exception) {
                null
            } ?: return null
            return Camera(position, id, settings)
        }

        @JvmStatic
        fun getDefaultCamera(settings: CameraSettings = CameraSettings()): Camera? =
            getCamera(CameraPosition.WORLD_FACING, settings)
    }
}
