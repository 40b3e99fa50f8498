/*
 * Handles one PixelCopy result by drawing the copied bitmap onto the shared primary canvas only
 * when the copy succeeded and is still the current capture. The latch is counted down in every
 * case, so a waiting thread is released even after a failure.
 */
package view.listeners

import android.graphics.Bitmap
import android.view.PixelCopy
import com.solraren.android.internal.features.sessionreplay.viewcapturing.BitmapCaptureTypes
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

class PixelCopyDrawListener(
    private val captureId: AtomicInteger,
    private val expectedId: Int,
    private val screenCaptureResult: BitmapCaptureTypes.BitmapPair,
    private val bitmap: Bitmap,
    private val left: Int,
    private val scale: Float,
    private val top: Int,
    private val latch: CountDownLatch,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        // A captureId other than expectedId means a newer capture has started, so this late result
        // is dropped.
        if (copyResult == PixelCopy.SUCCESS && captureId.get() == expectedId) {
            screenCaptureResult.primary.canvas.apply {
                save()
                // Offsets are divided by scale and truncated; for example, left 250 at scale 2.0
                // draws at x 125.
                drawBitmap(
                    bitmap,
                    (left / scale).toInt().toFloat(),
                    (top / scale).toInt().toFloat(),
                    screenCaptureResult.primary.antiAliasPaint,
                )
                restore()
            }
        }
        latch.countDown()
    }
}
