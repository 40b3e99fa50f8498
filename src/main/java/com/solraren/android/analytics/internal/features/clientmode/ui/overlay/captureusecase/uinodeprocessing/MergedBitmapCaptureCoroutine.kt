package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodeprocessing

import com.solraren.android.analytics.internal.features.clientmode.screencapture.CapturedElements
import com.solraren.android.analytics.internal.features.clientmode.screencapture.viewtojson.ViewBoundsBuilder
import com.solraren.android.analytics.internal.features.clientmode.screencapture.viewtojson.ViewIdentityBuilder
import com.solraren.android.analytics.internal.features.viewbitmap.ViewBitmapCapture
import com.solraren.android.core.communication.analytics.model.UiNodeScroller

/**
 * Builds the captured elements of the scroller *content* out of the merged bitmap buffer.
 */
class MergedBitmapCaptureCoroutine internal constructor(
    private val session: UiVerticalScrollNodeSnapshotProvider,
    private val scroller: UiNodeScroller,
    private val maxHeight: Int
) {

    /**
     * @return The captured elements of the scroller content. The encoded screenshot is `null` if the scroller
     * width or [maxHeight] is not positive.
     */
    suspend operator fun invoke(): CapturedElements = with(session) {
        // Get content of scroller
        val scrollerContentRect = scroller.bounds()

        // Generate bitmap from the previously created bitmap buffer
        val mergedBitmap = if (scrollerContentRect.width() <= 0 || maxHeight <= 0) {
            // No screenshot when width or maxHeight is not positive, but the buffer below is still
            // reset.
            null
        } else {
            bitmapBuffer.let {
                // The buffer holds content at `scale`, so the encoded area is scaled too: width
                // 1080, maxHeight 20000 and scale 0.5 give 540 x 10000. A missing bitmap throws
                // here, before the reset below runs.
                it.bitmap?.let { bitmap ->
                    ViewBitmapCapture.Snapshot(bitmap, true)
                        .encode(
                            0,
                            0,
                            (scrollerContentRect.width() * it.scale).toInt(),
                            (maxHeight * it.scale).toInt()
                        )
                } ?: throw IllegalStateException("Cannot generate merged bitmap!")
            }
        }

        // Reset bitmap buffer
        bitmapBuffer.run {
            // Runs only after encoding, which reads this bitmap, so recycling earlier would break
            // the snapshot.
            this.bitmap?.recycle()
            this.bitmap = null
            offset = 0
            maxPixels = 12_000_000
            scale = 1.0
        }

        // Build CapturedElements
        val identityPathToContent = "item:eq(0)"

        CapturedElements().apply {
            identity = ViewIdentityBuilder(0, 6, "item", null, identityPathToContent).build()
            // Bounds use unscaled width and maxHeight, so the reported size stays the content size
            // even when the screenshot was downscaled.
            bounds = ViewBoundsBuilder(
                width = scrollerContentRect.width(),
                height = maxHeight,
                left = scrollerContentRect.left,
                top = scrollerContentRect.top,
                encodedScreenshot = mergedBitmap,
                backgroundColor = "#00FFFFFF",
                visible = true,
                alpha = 1.0f
            ).build()
        }
    }
}
