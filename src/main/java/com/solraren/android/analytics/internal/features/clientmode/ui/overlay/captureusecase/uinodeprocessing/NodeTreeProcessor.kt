/*
 * Builds a tree of CapturedElements from a view root for screen capture. captureRoot captures and
 * encodes the root view's bitmap, then passes each chosen child to captureNode. captureNode sends
 * nodes that have a scroller (outside web views) to a scroll snapshot provider, and sends the rest
 * to collectNodes. collectNodes clips each node to its parent's visible area, records views with
 * the session and recurses back through captureNode. The mutable encodedImage field is shared by
 * all these calls.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodeprocessing

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Base64
import com.solraren.android.analytics.internal.features.clientmode.screencapture.CapturedElements
import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.CaptureConfig
import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.previewbuilder.PreviewBitmapBuffer
import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.previewbuilder.PreviewFrame
import com.solraren.android.analytics.internal.features.clientmode.screencapture.viewtojson.ViewBoundsBuilder
import com.solraren.android.analytics.internal.features.clientmode.screencapture.viewtojson.ViewIdentityBuilder
import com.solraren.android.analytics.internal.features.viewbitmap.ViewBitmapCapture
import com.solraren.android.analytics.internal.model.ViewUiNode
import com.solraren.android.core.communication.analytics.model.UiNode
import com.solraren.android.core.communication.analytics.model.getChildrenWithCondition
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.withContext

internal class NodeTreeProcessor(
    private val config: ScrollCaptureConfig,
    private val captureConfig: CaptureConfig,
    val rootNode: ViewUiNode,
) {
    /**
     * Holds the latest Base64 image: captureRoot sets it, then each scroll snapshot that yields a
     * bitmap overwrites it, so after captureRoot returns it may no longer hold the root's image.
     */
    var encodedImage: String? = null

    suspend fun captureRoot(): CapturedElements {
        val viewBitmapCapture = ViewBitmapCapture(config.viewBitmapProvider.bitmapSource)
        val capturedBitmap = viewBitmapCapture.capture()
        // Encoding runs on the default dispatcher, off the caller's context.
        encodedImage = withContext(config.dispatcherDefault) {
            capturedBitmap.encodeView(rootNode.view)
        }
        val rootWindowBounds = rootNode.bounds
        return CapturedElements().apply {
            identity = ViewIdentityBuilder(
                resourceId = rootNode.name,
                path = rootNode.pathDescription.value,
            ).build()

            // bounds is built before children, so it reads the root's encoding before any scroll
            // snapshot replaces the field.
            bounds = ViewBoundsBuilder(
                width = rootWindowBounds.width(),
                height = rootWindowBounds.height(),
                left = rootWindowBounds.left,
                top = rootWindowBounds.top,
                encodedImage = this@NodeTreeProcessor.encodedImage,
                backgroundColor = "#00FFFFFF",
                isVisible = rootNode.isVisible,
                alpha = 1.0f,
                isVerticallyScrollable = rootNode.scrollableFlag.value,
            ).build()

            children = (
                if (!captureConfig.includeAllNodes) {
                    // Without all nodes, only the nodes that have a scroller are taken as children.
                    rootNode.getChildrenWithCondition { it.scroller != null }
                } else {
                    rootNode.children
                }
                ).mapNotNull { captureNode(it, rootWindowBounds, isPartOfWebView = false) }
        }
    }

    suspend fun captureNode(
        node: UiNode,
        rootWindowBounds: Rect?,
        isPartOfWebView: Boolean,
    ): CapturedElements? {
        if (node.isIgnored) {
            // Ignored nodes are left out together with their subtree.
            return null
        }
        // Scrolling nodes get a fresh frame and buffer each time, and the provider receives this
        // processor so it can call back into it.
        return if (!isPartOfWebView && node.scroller != null) {
            val snapshotProvider = UiVerticalScrollNodeSnapshotProvider(
                nodeTreeProcessor = this,
                previewFrame = PreviewFrame(),
                previewBitmapBuffer = PreviewBitmapBuffer(),
                uiNode = node,
            )
            snapshotProvider.capture().apply {
                val imageBitmap = snapshotProvider.bitmap
                // Only a non-null snapshot bitmap replaces encodedImage; without one, the earlier
                // value stays.
                if (imageBitmap != null) {
                    this@NodeTreeProcessor.encodedImage = withContext(config.dispatcherDefault) {
                        imageBitmap.encodeBitmap()
                    }
                }
            }
        } else {
            collectNodes(
                node,
                rootWindowBounds,
                isPartOfWebView,
            )
        }
    }

    private suspend fun collectNodes(
        node: UiNode,
        rootWindowBounds: Rect?,
        isPartOfWebView: Boolean,
    ): CapturedElements? {
        val rootBounds = node.bounds

        // With a window rect, intersect shrinks rootBounds in place to the overlap. For example, a
        // node at (0,0,100,500) in a window of (0,0,100,300) becomes (0,0,100,300). If there is no
        // overlap, intersect returns false and the node and its subtree are dropped. A null window
        // keeps the full bounds.
        val visibleRootBounds = if (rootWindowBounds != null) {
            rootBounds.takeIf { it.intersect(rootWindowBounds) }
        } else {
            rootBounds
        } ?: return null

        return CapturedElements().apply {
            identity = ViewIdentityBuilder(
                resourceId = node.name,
                path = node.path,
            ).build()

            bounds = ViewBoundsBuilder(
                width = visibleRootBounds.width(),
                height = visibleRootBounds.height(),
                left = visibleRootBounds.left,
                top = visibleRootBounds.top,
                encodedImage = null,
                backgroundColor = "#00FFFFFF",
                isVisible = node.isVisible,
                alpha = 1.0f,
                isVerticallyScrollable = node.isVerticallyScrollable,
            ).build()

            // Only nodes backed by a view are recorded with the session, paired with this element.
            if (node is ViewUiNode) {
                config.screenCaptureSession.recordView(node.view, this)
            }

            // Children are clipped against this node's visible rect rather than the window, so
            // clipping narrows with depth; the web-view flag passes down unchanged.
            children = node.children
                .mapNotNull { captureNode(it, visibleRootBounds, isPartOfWebView) }
        }
    }
}

// Encodes the bitmap as a Base64 PNG; an empty bitmap gives an empty string.
private fun Bitmap.encodeBitmap(): String {
    if (height > 0 && width > 0) {
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument 100 has no effect; NO_WRAP keeps the Base64
        // output on one line.
        compress(Bitmap.CompressFormat.PNG, 100, stream)
        val imageByteArray = stream.toByteArray()
        return Base64.encodeToString(imageByteArray, Base64.NO_WRAP)
    }
    return ""
}
