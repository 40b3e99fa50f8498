/*
 * Handles each camera image in two stages, then reports results through callback. When the focus
 * controller's scene change detector is enabled, an edge-strength measure of a fixed luma crop is
 * tracked across frames in the SceneChangeKernel, and a sustained drop can start a focus-in-area
 * run. Then a frame from the image data provider's queue, if any, is filled with NV21 data,
 * rotation, flip, capture parameters and an optional timestamp, and handed to frameCallback
 * between retain and release. The kernel fields and detectionCount persist between calls, so
 * images must be processed one at a time and in order. onResult reports through callback whether a
 * FrameBufferQueue result was accepted.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.media.Image
import com.belritra.datacapture.core.internal.module.common.geometry.NativeAxis
import com.belritra.datacapture.core.internal.module.utils.SdkLogger
import com.belritra.datacapture.core.internal.sdk.extensions.ImageData
import com.belritra.datacapture.core.internal.sdk.extensions.ImagePlane
import com.belritra.datacapture.core.internal.sdk.extensions.copyInto
import com.belritra.datacapture.core.internal.sdk.source.NativeCameraCaptureParameters
import com.belritra.datacapture.core.internal.sdk.source.NativeCameraFrameData
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Number of frames after a trigger during which no new trigger can fire.
 */
private const val POST_TRIGGER_COOLDOWN_FRAMES = 12

class ImageFrameHandler(
    val callback: (Boolean) -> Unit,
    val focusController: CameraFocusSource,
    val frameDispatcher: FrameDispatcher,
) : FrameListener {

    override fun processImage(image: Image) {
        val nativeRecord = image.timestamp

        // TimestampCapture receives this holder and the image timestamp; the holder's value is
        // read as soon as execute returns and later goes to CaptureParamsInitializer.
        val frameTimeHolder = Ref.LongRef()
        frameDispatcher.timestampExecutor.execute(
            TimestampCapture(frameTimeHolder, nativeRecord)
        )
        val frameTime = frameTimeHolder.element

        val detector = focusController.sceneChangeDetector
        // Built on every image but run only when the detector decides to trigger.
        var triggerAction = FocusInAreaTask(focusController)

        if (detector.enabled) {
            val k = detector.kernel
            val rowStride = image.planes[0].rowStride
            val yBuf = image.planes[0].buffer
            // Copy a 322x180 crop of the luma plane into the work buffer
            var offset = rowStride * 270 + 479
            var srcRow = 0
            val workBuf = detector.grayBuffer
            while (srcRow < 180) {
                yBuf.position(srcRow * rowStride + offset)
                yBuf.get(workBuf, srcRow * 322, 321 + 1)
                srcRow++
            }

            // Sum the edge strength of the crop using the kernel's two 3x3 weight sets
            var totalEdgeSum = 0
            val gx = SceneChangeKernel.gxWeights
            val gy = SceneChangeKernel.gyWeights
            // Only interior positions are visited (columns 1 to 320, rows 1 to 178), so every 3x3
            // neighbourhood stays inside the crop.
            var col = 1
            while (col < 321) {
                var row = 1
                while (row < 179) {
                    val sum2 = (row + 1) * 322
                    // Each byte is mapped with (b + 128) and 255, so 0 becomes 128, 127 becomes
                    // 255 and -1 becomes 127.
                    var gradGx = gx[0] * ((workBuf[(row - 1) * 322 + col - 1] + 128) and 255)
                    gradGx += gx[1] * ((workBuf[(row - 1) * 322 + col] + 128) and 255)
                    gradGx += gx[2] * ((workBuf[(row - 1) * 322 + col + 1] + 128) and 255)
                    gradGx += gx[3] * ((workBuf[row * 322 + col - 1] + 128) and 255)
                    gradGx += gx[4] * ((workBuf[row * 322 + col] + 128) and 255)
                    gradGx += gx[5] * ((workBuf[row * 322 + col + 1] + 128) and 255)
                    gradGx += gx[6] * ((workBuf[sum2 + col - 1] + 128) and 255)
                    gradGx += gx[7] * ((workBuf[sum2 + col] + 128) and 255)
                    gradGx += gx[8] * ((workBuf[sum2 + col + 1] + 128) and 255)
                    var gradGy = gy[0] * ((workBuf[(row - 1) * 322 + col - 1] + 128) and 255)
                    gradGy += gy[1] * ((workBuf[(row - 1) * 322 + col] + 128) and 255)
                    gradGy += gy[2] * ((workBuf[(row - 1) * 322 + col + 1] + 128) and 255)
                    gradGy += gy[3] * ((workBuf[row * 322 + col - 1] + 128) and 255)
                    gradGy += gy[4] * ((workBuf[row * 322 + col] + 128) and 255)
                    gradGy += gy[5] * ((workBuf[row * 322 + col + 1] + 128) and 255)
                    gradGy += gy[6] * ((workBuf[sum2 + col - 1] + 128) and 255)
                    gradGy += gy[7] * ((workBuf[sum2 + col] + 128) and 255)
                    gradGy += gy[8] * ((workBuf[sum2 + col + 1] + 128) and 255)
                    // The magnitude is rounded to the nearest integer: gx = 3 and gy = 4 give
                    // sqrt(25) + 0.5, which truncates to 5.
                    val edgeVal = (gradGy * gradGy + gradGx * gradGx).toFloat()
                    totalEdgeSum += (sqrt(edgeVal) + 0.5f).toInt()
                    row++
                }
                col++
            }

            // The integer division already truncates, so the + 0.5 never rounds up: 1,000,000 /
            // 57,459 gives 17.
            val rawAvg = (totalEdgeSum / (321 * 179) + 0.5).toInt()

            // Three-to-one moving average with truncation: smoothed 40 and raw 20 give (120 + 20)
            // / 4 = 35.
            k.smoothedLevel = ((k.smoothedLevel * 3 + rawAvg) / 4 + 0.5).toInt()
            val smoothDelta = abs(k.smoothedLevel - rawAvg)
            val rawDelta = abs(rawAvg - k.previousLevel)
            val smoothRatio: Float
            // With smoothed 35, raw 20 and previous 40 the ratio is 15 / 20 = 0.75. An unchanged
            // level gives 0 rather than dividing by zero.
            if (rawDelta > 0) {
                smoothRatio = smoothDelta.toFloat() / rawDelta.toFloat()
            } else {
                smoothRatio = 0.0f
            }

            // Frames 0 to 3 never trigger, so the averages settle first.
            var shouldTrigger = k.frameIndex > 3

            // After a trigger at frame F, frames before F + 12 are suppressed and the cooldown is
            // then cleared. Triggers only fire past frame 3, so a stored cooldown is always
            // positive.
            val cooldown = k.cooldownUntil
            if (cooldown > 0) {
                if (k.frameIndex < POST_TRIGGER_COOLDOWN_FRAMES + cooldown) {
                    shouldTrigger = false
                } else {
                    k.cooldownUntil = 0
                }
            }

            if (shouldTrigger) {
                // A drop counts as consecutive only if the previous call recorded its frame index.
                // Any rise or flat frame resets the run.
                if (rawAvg < k.previousLevel && k.lastChangeFrame == k.frameIndex - 1) {
                    var seq = k.consecutiveCount
                    // A first drop that differs sharply from the smoothed level counts double, so
                    // the run reaches 2 at once.
                    if (seq == 0 && smoothRatio > 0.6f) {
                        seq++
                    }
                    k.consecutiveCount = seq + 1
                } else {
                    k.consecutiveCount = 0
                }

                shouldTrigger = false
                // Firing takes two stages below level 50. A run of more than two drops only arms
                // pendingChange. On a later frame with the level still under 50, the focus task
                // fires if the previous level was above 40, which also starts the cooldown.
                if ((k.consecutiveCount > 2 || k.pendingChange) && rawAvg < 50) {
                    k.consecutiveCount = 0
                    if (k.pendingChange) {
                        if (rawAvg < 70 && k.previousLevel > 40) {
                            shouldTrigger = true
                            k.pendingChange = false
                            k.cooldownUntil = k.frameIndex
                        }
                    } else {
                        k.pendingChange = true
                    }
                }
            } else {
                shouldTrigger = false
            }

            // State is updated on every enabled frame, whether or not it triggered, so the next
            // call compares against this frame.
            k.lastChangeFrame = k.frameIndex
            k.previousLevel = rawAvg
            k.frameIndex++

            if (shouldTrigger) {
                // detectionCount is logged before the increment, so the first detection logs #0 if
                // the count starts at zero.
                SdkLogger.logInfo("CAMCTRL Scene Change Detection #" + detector.detectionCount)
                detector.detectionCount += 1
                triggerAction()
            }
        }

        val handler = focusController.frameCaptureHandler
        val cb = focusController.frameCallback
        val currentRecord = handler.recordRef.get() as FrameRecord
        val info = handler.cameraInfo
        // The sensor rotation is kept as-is when lensFacing is 1 and negated otherwise.
        val rotation = if (info.lensFacing() == 1) {
            info.sensorRotation()
        } else {
            -info.sensorRotation()
        }
        // Only lensFacing 0 flips the frame on the Y axis.
        val flipY = info.lensFacing() == 0
        val apiInfo = info.apiInfo
        val provider = handler.imageDataProvider
        val queue = provider.bufferQueue
        // With no queued frame the image is still analysed above, but nothing is delivered to
        // frameCallback.
        val frame: NativeCameraFrameData? =
            if (queue.frames.isEmpty()) null else queue.frames.pop() as NativeCameraFrameData

        if (frame != null) {
            val hasTimestamps = apiInfo.supportsTimestamps()
            val initializer = CaptureParamsInitializer(provider, currentRecord, apiInfo, frameTime)
            val byteBufferCache = provider.directByteBufferCache
            val pool = provider.pool
            // The image timestamp is passed on only when the camera API info reports timestamp
            // support.
            val imageTimestamp = if (hasTimestamps) image.timestamp else null

            // Direct plane buffers are wrapped without copying, and the cache and allocation list
            // are left null.
            val imageData = if (image.planes[0].buffer.isDirect
                && image.planes[1].buffer.isDirect
                && image.planes[2].buffer.isDirect
            ) {
                ImageData(
                    ImagePlane(
                        image.planes[0].buffer,
                        image.planes[0].rowStride,
                        image.planes[0].pixelStride
                    ),
                    ImagePlane(
                        image.planes[1].buffer,
                        image.planes[1].rowStride,
                        image.planes[1].pixelStride
                    ),
                    ImagePlane(
                        image.planes[2].buffer,
                        image.planes[2].rowStride,
                        image.planes[2].pixelStride
                    ),
                    null,
                    null
                )
            } else {
                val yPlane: ByteBuffer = image.planes[0].buffer
                val uPlane: ByteBuffer = image.planes[1].buffer
                val vPlane: ByteBuffer = image.planes[2].buffer

                // Non-direct planes are copied into buffers from directByteBufferCache. ImageData
                // receives the cache and both allocations.
                val yDst = byteBufferCache.allocate(yPlane.capacity())
                yDst.copyInto(yPlane)

                // U and V share one buffer, with V shifted by one byte
                val uvBuf = byteBufferCache.allocate(uPlane.capacity() + 1)
                val uDst = uvBuf.safeArraySlice(0, uPlane.capacity())
                uDst.copyInto(uPlane)
                val vDst = uvBuf.safeArraySlice(1, vPlane.capacity() + 1)
                vDst.copyInto(vPlane)

                ImageData(
                    ImagePlane(yDst, image.planes[0].rowStride, image.planes[0].pixelStride),
                    ImagePlane(uDst, image.planes[1].rowStride, image.planes[1].pixelStride),
                    ImagePlane(vDst, image.planes[2].rowStride, image.planes[2].pixelStride),
                    byteBufferCache,
                    listOf(yDst, uvBuf)
                )
            }

            // ImageData is closed by use when this block ends, even if updateNv21 throws.
            imageData.use { imgData ->
                val yBufD = imgData.yPlane.buffer
                val uBufD = imgData.uPlane.buffer
                val vBufD = imgData.vPlane.buffer

                // Rewind all planes before handing them to the frame
                yBufD.position(0)
                uBufD.position(0)
                vBufD.position(0)

                // The NV21 size is the sum of the remaining bytes of all three planes after
                // rewinding.
                val nv21Size = yBufD.remaining() + uBufD.remaining() + vBufD.remaining()
                val recycledBuf = frame.takeBuffer()
                val nv21Buffer = if (recycledBuf != null) {
                    // The frame's recycled array is reused only when its size exactly matches;
                    // otherwise a new array of nv21Size is allocated.
                    val clampedBuf = if (recycledBuf.size == nv21Size) {
                        recycledBuf
                    } else {
                        null
                    }
                    clampedBuf ?: ByteArray(nv21Size)
                } else {
                    ByteArray(nv21Size)
                }

                // The frame's existing parameters are cleared and reused when present; the
                // initializer then fills them before updateNv21 receives them.
                val captureParams = frame.captureParameters?.apply { clear() }
                    ?: NativeCameraCaptureParameters.create()

                frame.updateNv21(
                    image.width,
                    image.height,
                    nv21Buffer,
                    yBufD,
                    uBufD,
                    vBufD,
                    imgData.uPlane.pixelStride,
                    imgData.yPlane.rowStride,
                    imgData.uPlane.rowStride,
                    pool,
                    rotation,
                    if (flipY) NativeAxis.Y else NativeAxis.NONE,
                    captureParams.also { initializer(it) },
                    imageTimestamp
                )
            }
        }

        // The frame is retained across the callback, and release runs in finally so that it still
        // happens if the callback throws.
        if (frame != null) {
            frame.retain()
            try {
                cb(frame)
            } finally {
                frame.release()
            }
        }
    }

    /**
     * NO_RESULT reports false. A FrameBufferQueue reports true only while a session handle exists,
     * after storing its target as pendingTarget. Any other result invokes no callback.
     */
    override fun onResult(result: ResultValue) {
        if (result == ResultConstants.NO_RESULT) {
            callback(false)
        } else if (result is FrameBufferQueue) {
            if (focusController.sessionHandle == null) {
                callback(false)
            } else {
                focusController.pendingTarget = result.target
                callback(true)
            }
        }
    }
}
