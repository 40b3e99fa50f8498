/*
 * Captures the view once for one scroller page and appends that page's rows to the session's
 * bitmapBuffer, growing the buffer as pages accumulate. When the session node is the processor's
 * root node, it first hands the header strip, page rows and footer strip to drawn. The buffer's
 * offset counts page heights in unscaled pixels, and scale maps them into the stored bitmap. Each
 * call writes at the current offset, so pages must be invoked top to bottom.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodeprocessing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.previewbuilder.PreviewBitmapBuffer
import com.solraren.android.analytics.internal.features.viewbitmap.ViewBitmapResult
import com.solraren.android.core.communication.analytics.model.UiNodeScroller

/**
 * Coroutine to handle the page bitmap capture and drawing for the nested traversal.
 */
class PageBitmapDrawCoroutine internal constructor(
    // source that takes the bitmap of the view
    private val bitmapSource: ViewBitmapResult,

    // session (owns: drawn, bitmapBuffer, node, processor)
    private val session: UiVerticalScrollNodeSnapshotProvider,

    private val page: UiNodeScroller.Page,
    private val scrollContainerRect: Rect
) {

    /**
     * Captures the bitmap for this page and draws it in to [session.bitmapBuffer]
     */
    suspend operator fun invoke() = with(session) {
        // Both drawn and the buffer use this single capture.
        val bitmap = bitmapSource.capture(view)

        // Only the root node of the contents draws its header, page and footer.
        if (processor.state.rootNode?.nodeId() == node.nodeId()) {
            if (page.hasHeader) {
                // The header strip runs from the top of the capture down to the top of the scroll
                // container.
                drawn.draw(bitmap, Rect(0, 0, bitmap.width, scrollContainerRect.top))
            }

            drawn.draw(bitmap, Rect(0, page.pageRect.top, bitmap.width, page.pageRect.bottom))

            if (page.hasFooter) {
                // The footer strip runs from the bottom of the scroll container to the bottom of
                // the capture.
                drawn.draw(bitmap, Rect(0, scrollContainerRect.bottom, bitmap.width, bitmap.height))
            }
        }

        // Append the page area to the merged bitmap buffer
        val pageRect = page.pageRect
        val width = pageRect.width()
        val height = pageRect.height()
        // If the page rect is empty or inverted, nothing is appended and offset stays the same.
        if (width > 0 && height > 0) {
            bitmapBuffer.run {
                val pageBitmap = Bitmap.createBitmap(width, height, bitmapConfig)
                Canvas(pageBitmap).drawBitmap(
                    bitmap,
                    pageRect,
                    RectF(0.0f, 0.0f, width.toFloat(), height.toFloat()),
                    null
                )
                // Unscaled height the buffer must cover, for example 800 already stored plus a 600
                // page gives 1400.
                val requiredHeight = pageBitmap.height + offset
                val current = this.bitmap
                if (current == null) {
                    // On the first page, the buffer is created at page width and unscaled height.
                    this.bitmap = Bitmap.createBitmap(pageBitmap.width, requiredHeight, bitmapConfig)
                } else if (current.height / scale < requiredHeight) {
                    // Grow the buffer, halving the scale while the pixel count exceeds the limit
                    val oldScale = scale
                    // Adds 50% headroom, for example 1400 becomes 2100, so the buffer is not
                    // regrown on every page.
                    val newHeight = (requiredHeight * 1.5f).toInt()
                    var pixels = current.width * (scale * newHeight.toDouble()).toInt()
                    // Halving the scale halves both sides, so the pixel count drops by 4. For
                    // example, 1080 × 15000 = 16,200,000 is above 12,000,000, so scale becomes 0.5
                    // and the count becomes 4,050,000.
                    while (pixels > maxPixels) {
                        scale /= 2.0
                        pixels /= 4
                    }
                    val ratio = scale / oldScale
                    if (ratio != 1.0) {
                        PreviewBitmapBuffer.logger.log(
                            "Rescaling bitmap from $oldScale to $scale. Width: " +
                                "${(current.width / scale).toInt()}, old height: $offset, new height: $newHeight, " +
                                "max number of pixels: $maxPixels."
                        )
                    }
                    val resized = Bitmap.createBitmap(
                        (current.width * ratio).toInt(),
                        (newHeight.toDouble() * scale).toInt(),
                        bitmapConfig
                    )
                    // White fill so rows not yet covered by pages are not transparent.
                    resized.eraseColor(Color.WHITE)
                    // Old contents are shrunk by the ratio between the new and old scales to fit
                    // the new scale.
                    Canvas(resized).drawBitmap(
                        current,
                        Rect(0, 0, current.width, current.height),
                        Rect(0, 0, resized.width, (current.height * ratio).toInt()),
                        null
                    )
                    current.recycle()
                    this.bitmap = resized
                }
                // The page is placed at offset × scale and scaled down to match the current buffer
                // scale.
                this.bitmap?.let { target ->
                    Canvas(target).drawBitmap(
                        pageBitmap,
                        Rect(0, 0, pageBitmap.width, pageBitmap.height),
                        Rect(
                            0,
                            (offset * scale).toInt(),
                            (pageBitmap.width * scale).toInt(),
                            ((pageBitmap.height + offset) * scale).toInt()
                        ),
                        null
                    )
                }
                pageBitmap.recycle()
                // Offset moves by the unscaled page height.
                offset += height
            }
        }

        // Makes the with block, and so invoke, return Unit.
        Unit
    }
}
