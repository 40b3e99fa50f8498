/*
 * Captures a window's view into a shared bitmap pair, choosing one of two strategies once, from
 * the SDK level. Before API 29 the view is drawn straight onto the primary canvas of the bitmap
 * pair, and the capture is finished when the call returns. From API 29 a PixelCopy request copies
 * into a new bitmap on a dedicated thread. It hands the result, the shared counter and the
 * expected id to a listener, and returns a latch that the caller can wait on.
 */
package com.solraren.android.internal.features.sessionreplay.processing.windows

import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.view.PixelCopy
import android.view.View
import androidx.annotation.RequiresApi
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.internal.features.sessionreplay.config.RemoteMaskingRulesProvider
import com.solraren.android.internal.features.sessionreplay.processing.ViewProcessor
import com.solraren.android.internal.features.sessionreplay.viewcapturing.BitmapCaptureTypes
import com.solraren.android.internal.features.sessionreplay.viewcapturing.BitmapCapturer
import curtains.phoneWindow
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import view.listeners.PixelCopyDrawListener

internal class MultiWindowCapturer(
    private val sessionReplayConfiguration: RemoteMaskingRulesProvider,
    private val processor: ViewProcessor?,
) {
    private val logger: Logger = Logger("MultiWindowCapturer")
    private val viewCapturer = BitmapCapturer()
    private val screenCaptureResult: BitmapCaptureTypes.BitmapPair = BitmapCaptureTypes.BitmapPair()
    private val captureCounter = AtomicInteger()
    /**
     * Fixed at construction. On API 29 and above, the PixelCopy strategy starts a thread right
     * away, and only its release stops that thread.
     */
    private val captureStrategy: CaptureStrategy =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) PixelCopyCapturer() else CanvasCapturer()

    /**
     * A returned latch means the capture finishes later. Null means it already finished
     * synchronously, or it was skipped.
     */
    private interface CaptureStrategy {
        fun capture(
            screenCaptureResult: BitmapCaptureTypes.BitmapPair,
            view: View,
            offsetX: Int,
            offsetY: Int,
            scale: Float,
            captureId: AtomicInteger,
            expectedId: Int,
        ): CountDownLatch?

        fun release()
    }

    private class CanvasCapturer : CaptureStrategy {
        override fun capture(
            screenCaptureResult: BitmapCaptureTypes.BitmapPair,
            view: View,
            offsetX: Int,
            offsetY: Int,
            scale: Float,
            captureId: AtomicInteger,
            expectedId: Int,
        ): CountDownLatch? {
            // For example, a pair scale of 2 gives 0.5, so a 1080 px wide view draws 540 px wide.
            // The translate comes after the scale, so the offsets and scroll values are scaled
            // too.
            val backdropInverseScale = 1 / screenCaptureResult.scale
            val bitmapCanvas = screenCaptureResult.primary.canvas

            // Save and restore keep this window's transform from leaking into the next capture
            // drawn on the same canvas.
            bitmapCanvas.save()
            bitmapCanvas.scale(backdropInverseScale, backdropInverseScale)
            // Subtracting scroll places the visible content, rather than the scroll origin, at the
            // offset.
            bitmapCanvas.translate(offsetX.toFloat() - view.scrollX, offsetY.toFloat() - view.scrollY)
            view.draw(bitmapCanvas)
            bitmapCanvas.restore()

            return null
        }

        override fun release() {
            // No-op
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private class PixelCopyCapturer : CaptureStrategy {
        /**
         * Callbacks for PixelCopy run here. The thread is started in init, so its looper exists
         * before any capture.
         */
        private val renderThread = HandlerThread("HardwareRenderer")

        init {
            renderThread.start()
        }

        override fun capture(
            screenCaptureResult: BitmapCaptureTypes.BitmapPair,
            view: View,
            offsetX: Int,
            offsetY: Int,
            scale: Float,
            captureId: AtomicInteger,
            expectedId: Int,
        ): CountDownLatch? {
            val handler = Handler(renderThread.looper)

            // A view without a phone window yields null, so the caller has nothing to wait for.
            val viewWindow = view.phoneWindow ?: return null

            val latch = CountDownLatch(1)
            // The bitmap is sized to the view downscaled by the capture scale
            val bitmap = Bitmap.createBitmap(
                (view.width / scale).toInt(),
                (view.height / scale).toInt(),
                Bitmap.Config.ARGB_8888,
            )
            // The copy is asynchronous, and the latch starts at one for the listener to release.
            PixelCopy.request(
                viewWindow,
                bitmap,
                PixelCopyDrawListener(
                    captureId,
                    expectedId,
                    screenCaptureResult,
                    bitmap,
                    offsetX,
                    scale,
                    offsetY,
                    latch,
                ),
                handler,
            )
            return latch
        }

        override fun release() {
            // This lets callbacks already queued finish before the looper stops.
            renderThread.quitSafely()
        }
    }
}
