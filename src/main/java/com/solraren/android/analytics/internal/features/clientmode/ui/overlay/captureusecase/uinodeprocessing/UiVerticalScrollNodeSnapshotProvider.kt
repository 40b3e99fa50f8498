package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodeprocessing

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import com.solraren.android.analytics.internal.features.clientmode.screencapture.CapturedElements
import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.CaptureEvent
import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.previewbuilder.PreviewBitmapBuffer
import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.previewbuilder.PreviewFrame
import com.solraren.android.analytics.internal.features.clientmode.screencapture.viewtojson.ViewBoundsBuilder
import com.solraren.android.analytics.internal.features.clientmode.screencapture.viewtojson.ViewIdentityBuilder
import com.solraren.android.analytics.internal.features.viewbitmap.ViewBitmapCapture
import com.solraren.android.core.communication.analytics.model.UiNode
import com.solraren.android.core.communication.analytics.model.UiNodeScroller
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.features.preferences.PreferencesKey
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * Captures a vertically scrolling node as one tall snapshot by paging through its scroller,
 * grabbing a bitmap per page, optionally collecting the children visible on each page, and finally
 * merging the page bitmaps.
 */
internal class UiVerticalScrollNodeSnapshotProvider(
    private val processor: NodeTreeProcessor,
    private val previewFrame: PreviewFrame,
    private val previewBitmapBuffer: PreviewBitmapBuffer,
    private val node: UiNode,
) : NodeSnapshotProvider {

    /**
     * Read live from previewFrame, so it is null from the reset in capture() until a page draw or
     * merge sets it again.
     */
    override val bitmap: Bitmap?
        get() = previewFrame.bitmap

    private val logger = Logger("UiVerticalScrollNodeSnapshotProvider")
    private val config = processor.config
    private val view: View = processor.captureTarget.view

    /**
     * Highest child position captured so far, so a child seen on several pages is captured only
     * once; -1 lets position 0 pass.
     */
    private var lastPosition = -1

    /**
     * Takes the screen bitmap on the caller's context, then runs PageBitmapDrawCoroutine on
     * config.dispatcher with the bitmap, the page and the container rect.
     */
    private suspend fun captureViewBitmap(pageIndex: UiNodeScroller.Page, containerRect: Rect) {
        val result = ViewBitmapCapture(source = config.viewBitmapProvider.source).capture()

        withContext(
            config.dispatcher,
            PageBitmapDrawCoroutine(
                bitmapSource = result,
                session = this@UiVerticalScrollNodeSnapshotProvider,
                page = pageIndex,
                scrollContainerRect = containerRect,
            ),
        )
    }

    private suspend fun collectVisibleNodes(
        page: UiNodeScroller.Page,
        node: UiNode,
        containerRect: Rect,
        offsetY: Int,
        children: MutableList<CapturedElements>,
        processor: NodeTreeProcessor,
    ) {
        // Shift that maps a child's y on the current page to its y in the full-height snapshot;
        // for example, containerRect.top 100, offsetY 1200 and page bottom 700 give 600, so a
        // child at y 650 ends at 1250.
        val forcedTop = containerRect.top + offsetY - page.bounds.bottom
        // Page bounds with no upper limit, handed to captureNode for each child.
        val fixedBounds = Rect(page.bounds).apply { top = Int.MIN_VALUE }
        val processed = buildList {
            node.childNodes()
                .forEach { child ->
                    // Children ending above the page bottom, or crossing it on the last page, not captured yet
                    if ((child.bounds.bottom <= page.bounds.bottom || (page.isLast && child.bounds.top < page.bounds.bottom && page.bounds.bottom < child.bounds.bottom)) && child.position() > lastPosition) {
                        // The position is logged even when capture returns null, but lastPosition
                        // moves only on success, so such a child can be tried again on a later
                        // page.
                        add(child.position())
                        val childCaptured = processor.captureNode(child, fixedBounds, true)
                        if (childCaptured != null) {
                            childCaptured.verticalOffset(forcedTop)
                            children.add(childCaptured)
                            lastPosition = child.position()
                        }
                    }
                }
        }
        logger.log("processed items: $processed")
    }

    /**
     * Returns the sum of all page heights, which capture() passes on as the merged bitmap's
     * maximum height.
     */
    private suspend fun scrollAndCapture(scroller: UiNodeScroller, root: CapturedElements): Int {
        // A missing preference gives 0 ms, and delay returns at once for zero.
        val delayBetweenSnapshots =
            config.preferences.getInt(
                PreferencesKey.CLIENT_MODE_LONG_SNAPSHOT_SCROLL_DELAY_MILLISECONDS,
                0,
            ).milliseconds

        val visibleChildren = ArrayList<CapturedElements>()
        var totalOffset = 0

        val containerRect = scroller.containerRect()

        // The first page is fetched before the loop, so at least one page is always captured.
        var page = scroller.nextPage()
        while (true) {
            logger.log("processing: $page")
            // Added before the page is processed, so collectVisibleNodes sees an offset that
            // already includes this page's height.
            totalOffset += page.bounds.height()

            config.channels.pageCaptures.emit(
                CaptureEvent.PageCaptureEvent(
                    scroller = page.elements,
                    pageNumber = page.pageIndex,
                ),
            )
            delay(delayBetweenSnapshots)
            captureViewBitmap(pageIndex = page, containerRect = containerRect)

            if (processor.options.includeVisibleNodes) {
                collectVisibleNodes(
                    page = page,
                    node = node,
                    containerRect = containerRect,
                    offsetY = totalOffset,
                    children = visibleChildren,
                    processor = processor,
                )
            }
            // Runs once per page while holding the capture lock, after that page's bitmap and
            // nodes are taken and before the loop decides whether to advance.
            config.captureLock.withLock(ScrollerResetAction(session = this))

            // Checked after processing, so the last page is captured before the loop ends.
            if (page.isLast) {
                break
            }
            page = scroller.nextPage()
        }

        // Replaces any earlier children; the list stays empty when includeVisibleNodes is off.
        root.children = visibleChildren
        return totalOffset
    }

    override suspend fun capture(): CapturedElements {
        // Thrown before the try block, so a node without a scroller leaves the preview state
        // untouched and restore is not run.
        val scroller = node.scroller()
            ?: error("No scroller!")

        val root = CapturedElements()

        root.identity = ViewIdentityBuilder(
            0,
            6,
            node.name,
            null,
            node.id(),
        ).build()

        root.bounds = ViewBoundsBuilder(
            width = node.bounds.width(),
            height = node.bounds.height(),
            x = node.bounds.left,
            y = node.bounds.top,
            borderColor = null,
            backgroundColor = "#00FFFFFF",
            visibility = node.isVisible,
            alpha = 1.0f,
            clipped = node.isClipped(),
        ).build()

        val heatmapId = node.scrollWatcher()?.heatmapId
        root.heatmapId = heatmapId

        // The finally block runs ScrollerRestoreCoroutine under NonCancellable, so the restore
        // still completes when capture throws or its coroutine is cancelled.
        try {
            // Reset so a second call on the same instance captures every child again.
            lastPosition = -1

            previewFrame.bitmap = null
            previewFrame.frameCount = 0
            previewFrame.width = 0
            previewFrame.height = 0
            previewFrame.width = view.width
            previewFrame.height = view.height
            previewBitmapBuffer.bitmap?.recycle()
            previewBitmapBuffer.bitmap = null
            previewBitmapBuffer.used = 0
            previewBitmapBuffer.maxBytes = 12_000_000
            previewBitmapBuffer.scale = 1.0
            // Node area times 6; for example, 1080 by 1920 bounds give 12,441,600 bytes.
            previewBitmapBuffer.maxBytes = node.bounds.width() * node.bounds.height() * 6

            logger.log("Starting scrolling ${node.name}")
            scroller.start()
            val height = scrollAndCapture(scroller, root)
            val cropBitmap = withContext(
                config.dispatcher,
                MergedBitmapCaptureCoroutine(
                    session = this@UiVerticalScrollNodeSnapshotProvider,
                    scroller = scroller,
                    maxHeight = height,
                ),
            )
            // The merged bitmap element goes first, ahead of the children collected per page.
            root.children = listOf(cropBitmap) + (root.children ?: emptyList())
        } finally {
            withContext(
                NonCancellable,
                ScrollerRestoreCoroutine(
                    session = this@UiVerticalScrollNodeSnapshotProvider,
                    scroller = scroller,
                ),
            )
        }

        return root
    }

    private companion object {

        /**
         * Adds offset to "y" in this element's bounds and, recursively, in every descendant's, so
         * a whole captured subtree moves together.
         */
        fun CapturedElements.verticalOffset(offset: Int) {
            bounds.put("y", bounds.getInt("y") + offset)
            children?.forEach { it.verticalOffset(offset) }
        }

    }
}
