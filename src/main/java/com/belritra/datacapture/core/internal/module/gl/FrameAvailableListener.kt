/*
 * Handles each camera frame callback. It flags a frame as available, latches the image unless the
 * renderer is stopped, records the frame timestamp, and copies the frame into a reused or new
 * camera texture with the transform rotated about the texture centre. It mutates shared renderer
 * state: frameAvailable, isStopped is read, frameTimer, the matrix scratch arrays and
 * textureFrames, whose pendingFrames pool holds reusable textures and whose currentTexture holds
 * the newest copy. A latch failure goes to handleCrash, and frameCallback is invoked at the end,
 * on the stopped and failure paths too.
 */
package com.belritra.datacapture.core.internal.module.gl

import android.graphics.SurfaceTexture
import android.os.SystemClock
import com.belritra.datacapture.core.logger.SdcLogger
import com.belritra.datacapture.core.logger.UpdateTexImageCrashEvent

/**
 * Frame-available listener of the camera [SurfaceTexture]: latches each new frame and copies it,
 * with its rotated transform, into a camera texture of the [GlFrameRenderer].
 */
internal class FrameAvailableListener(
    private val pipeline: GlFrameRenderer
) : SurfaceTexture.OnFrameAvailableListener {

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        // Set before anything else and cleared only after a successful latch, so it stays true
        // when the renderer is stopped or updateTexImage fails.
        pipeline.frameAvailable.set(true)

        // A stopped renderer skips the latch entirely, but frameCallback below still runs.
        if (!pipeline.isStopped.get()) {
            // runCatching routes updateTexImage failures to the onFailure branch instead of
            // letting them leave the listener.
            surfaceTexture.runCatching { updateTexImage() }.onSuccess {

                val frameTimer = pipeline.frameTimer
                val timestamp = surfaceTexture.timestamp
                val uptimeMillis = SystemClock.uptimeMillis()
                // Samples are added while holding the frameTimer lock; update runs after the lock
                // is released.
                synchronized(frameTimer) {
                    frameTimer.samples.add(timestamp, uptimeMillis)
                }
                frameTimer.update()

                pipeline.textureFrames.apply {
                    // A texture from pendingFrames is reused and removed from that pool. A new
                    // texture is created only when the pool is empty, and it is then recorded in
                    // readyFrames.
                    val nativeCopiedCameraTexture = pendingFrames.firstOrNull()?.also { pendingFrames -= it }
                        ?: CreateTextureFunction.instance.invoke().apply { readyFrames += this }

                    surfaceTexture.getTransformMatrix(pipeline.transformMatrix)
                    // column-major 4x4 GL matrix into the row-major 3x3 layout of android.graphics.Matrix
                    pipeline.tempMatrix.also {
                        val transform = pipeline.transformMatrix
                        it[0] = transform[0]
                        it[1] = transform[4]
                        it[2] = transform[12]
                        it[3] = transform[1]
                        it[4] = transform[5]
                        it[5] = transform[13]
                        it[6] = transform[2]
                        it[7] = transform[6]
                        it[8] = transform[15]
                    }

                    // The rotation pivot is the centre (0.5, 0.5) of the unit texture square. For
                    // example, with rotation 180 the corner (0, 0) shifts to (-0.5, -0.5), rotates
                    // to (0.5, 0.5) and shifts back to (1, 1), while the centre stays fixed.
                    val sx = 0.5f
                    val sy = 0.5f
                    val length = 1f
                    val width = 1f
                    val rot = pipeline.rotation

                    pipeline.matrix.apply {
                        setValues(pipeline.tempMatrix)
                        postTranslate(-sx * length, -sy * width)
                        // postRotate takes degrees, so rotation is applied as a number of degrees.
                        postRotate(rot.toFloat())
                        postTranslate(sx * length, sy * width)
                        getValues(pipeline.tempMatrix)
                    }

                    // rotated 3x3 matrix back into the 4x4 GL matrix
                    pipeline.transformMatrix.also {
                        val temp = pipeline.tempMatrix
                        it[0] = temp[0]
                        it[4] = temp[1]
                        it[12] = temp[2]
                        it[1] = temp[3]
                        it[5] = temp[4]
                        it[13] = temp[5]
                        it[2] = temp[6]
                        it[6] = temp[7]
                        it[15] = temp[8]
                    }
                    // matrixList is refilled with all 16 values of the updated GL matrix on each
                    // frame, because update takes a list rather than the array.
                    pipeline.matrixList.apply {
                        clear()
                        addAll(pipeline.transformMatrix.toList())
                    }
                    nativeCopiedCameraTexture.update(
                        pipeline.previewWidth,
                        pipeline.previewHeight,
                        pipeline.matrixList
                    )

                    // When the texture changed, the previous current texture goes back to
                    // pendingFrames unless it is null or still referenced as previousTexture.
                    if (nativeCopiedCameraTexture != currentTexture) {
                        currentTexture.also {
                            currentTexture = nativeCopiedCameraTexture

                            if ((it != null) && ((it != previousTexture) && (it != currentTexture)))
                                pendingFrames += it
                        }
                    }
                }

                pipeline.frameAvailable.set(false)
            }.onFailure {
                SystemClock.elapsedRealtimeNanos()
                pipeline.handleCrash()
                UpdateTexImageCrashEvent()
                // the event is built and the logger locked, but nothing is recorded
                synchronized(SdcLogger.instance) {}
            }
        }

        // Invoked on every callback, including stopped and failed frames, so frameCallback hears
        // about each camera frame.
        pipeline.frameCallback?.invoke()
    }
}
