/*
 * Builds a snapshot of the current screen from the glass pane's root view and hands it on for
 * delivery. captureScreen wraps the root in a node and runs NodeTreeProcessor to get the element
 * tree and preview bitmap. It fills a ScreenSnapshot with the pane's screen name, title and url,
 * then calls processSnapshot. That method either sends the snapshot through the SnapshotSender or,
 * when the session supports a virtual DOM, relayouts and renders it there. Progress and failures
 * go out as CaptureEvent values on the shared screenCaptureEvents flow.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase

import android.view.ViewGroup
import com.solraren.android.analytics.internal.features.clientmode.screencapture.ScreenCaptureSession
import com.solraren.android.analytics.internal.features.clientmode.screencapture.ScreenSnapshot
import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.CaptureConfig
import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.CaptureEvent
import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.SnapshotSender
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodeprocessing.NodeTreeProcessor
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodeprocessing.ScrollCaptureConfig
import com.solraren.android.analytics.internal.features.viewbitmap.ViewBitmapCapture
import com.solraren.android.analytics.internal.model.ViewUiNode
import com.solraren.android.analytics.internal.model.ViewUiNode.ViewUiNodeContext
import com.solraren.android.analytics.internal.uigestureinterceptor.gestures.GestureGlassPane
import com.solraren.android.core.features.logging.Logger
import kotlinx.coroutines.yield

internal class UnifiedSnapshotRegularUseCase(
    private val glassPane: GestureGlassPane,
    private val captureChannels: CaptureChannels,
    private val nodeProcessor: ScrollCaptureConfig,
    private val screenCapturer: ScreenCaptureSession,
    private val screenRecorder: SnapshotSender,
    private val viewConfig: ViewUiNodeContext,
) {
    private val logger = Logger("UnifiedSnapshotRegularUseCase")

    suspend fun captureScreen(config: CaptureConfig) {
        try {
            // A null root ends the call with no event. A non-null root that is not a ViewGroup
            // fails the cast and is reported by the catch block as Unknown.
            val rootView = glassPane.rootView.get() as ViewGroup? ?: return
            logger.e("Starting unified snapshot: $config")

            val node = ViewUiNode(viewConfig, rootView)

            // Emitted before processing, so any later failure produces CaptureStarted followed by
            // CaptureFailed.
            captureChannels.screenCaptureEvents.emit(CaptureEvent.CaptureStarted)

            val processor = NodeTreeProcessor(nodeProcessor, config, node)
            val rootElement = processor.process()
            // A missing preview throws IllegalStateException, whose message maps to the Unknown
            // reason below.
            val previewBitmap = processor.preview ?: error("No preview bitmap")
            val snapshot = ScreenSnapshot().apply {
                screenName = glassPane.screenName
                title = glassPane.title ?: ""
                url = glassPane.url
                elements = listOf(rootElement)
            }
            // No scroll config means a regular snapshot, and this flag becomes the force argument.
            val isRegularSnapshot = config.scrollConfig == null
            processSnapshot(snapshot, previewBitmap, isRegularSnapshot)
            logger.e("Done")
        } catch (e: Throwable) {
            // If the coroutine was cancelled, yield rethrows the cancellation, so no failure event
            // is emitted for a cancelled capture.
            yield()
            val screenName = glassPane.screenName ?: ""
            // Checked in order: an OutOfMemoryError wins, then any message containing "hardware
            // bitmap", otherwise Unknown.
            val reason = when {
                e is OutOfMemoryError -> CaptureEvent.CaptureFailureReason.OutOfMemory
                e.message?.contains("hardware bitmap") == true -> CaptureEvent.CaptureFailureReason.HardwareBitmap
                else -> CaptureEvent.CaptureFailureReason.Unknown
            }
            captureChannels.logger.d("Failed to capture screen: $reason", e)
            captureChannels.screenCaptureEvents.emit(CaptureEvent.CaptureFailed(reason, screenName))
        }
    }

    suspend fun processSnapshot(
        snapshot: ScreenSnapshot,
        bitmap: String,
        force: Boolean,
    ) {
        // Without virtual DOM support the snapshot is sent directly, with SnapshotReady announced
        // first.
        if (!screenCapturer.supportsVirtualDom()) {
            logger.e("Sending snapshot")
            captureChannels.screenCaptureEvents.emit(CaptureEvent.SnapshotReady)
            screenRecorder.sendSnapshot(snapshot, bitmap, force)
        } else {
            (glassPane.rootView.get() as ViewGroup?)?.let {
                screenCapturer.relayoutVirtualDom(snapshot, it, force, nodeProcessor.options)
            }
            logger.e("Passing snapshot processing to external view")
            screenCapturer.renderVirtualDomAndGetVirtualSnapshot(
                snapshot,
                bitmap,
                // The source snapshot is always null here, so this throws a NullPointerException.
                ViewBitmapCapture.ViewBitmapSnapshot((null as ViewBitmapCapture.ViewBitmapSnapshot?)!!.density, force),
                screenRecorder,
                captureChannels.screenCaptureEvents,
            )
        }
    }
}
