/*
 * Drives a scroll capture over a lazy scroller. Launch reads a configured per-frame delay, creates
 * one session id that every frame shares, and the scroller calls back once per frame. Each
 * callback waits, snapshots the scroller's on-screen bounds into a CaptureFrame, emits events to
 * the recorder and then records the frame.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase

import android.graphics.Rect
import android.graphics.RectF
import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.CaptureEvent
import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.CaptureFrame
import com.solraren.android.core.communication.compose.ComposeLazyScroller
import com.solraren.android.core.features.preferences.PreferencesKey
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Shared logic for launching a scroll capture session over a [ComposeLazyScroller].
 *
 * For each captured frame, emits [CaptureEvent.CaptureEvent] within the lock, then
 * [CaptureEvent.PageCaptureEvent], and then records the frame.
 * Failures are reported to the recorder after yielding and returned as a failed [Result].
 */
internal class ScrollCaptureLauncher(
    private val deps: CaptureDependencies,
    private val scroller: ComposeLazyScroller,
) {
    suspend fun launch(): Result<Unit> = coroutineScope {
        runCatching {
            // A missing preference gives 0 ms, and delay with a zero duration returns at once, so
            // frames are then taken back to back.
            val scrollDelay = deps.preferences
                .getInt(PreferencesKey.CLIENT_MODE_LONG_SNAPSHOT_SCROLL_DELAY_MILLISECONDS, 0)
                .toDuration(DurationUnit.MILLISECONDS)

            val captureSessionId = UUID.randomUUID().toString()

            scroller.scroll { frameIndex, totalFrameCount, viewNodes, screenBounds, isLastFrame ->
                delay(scrollDelay)
                val scrollerBoundsOnScreen = scroller.getBoundsOnScreen()
                // Bounds are rounded outward to whole pixels so the rect fully covers the
                // scroller. For example, left 10.4 and right 99.6 become 10 and 100.
                val screenBoundsOnScreen = Rect().also { RectF(scrollerBoundsOnScreen).roundOut(it) }
                val screenCaptureData = CaptureFrame(
                    captureSessionId,
                    scroller,
                    frameIndex,
                    totalFrameCount,
                    screenBoundsOnScreen,
                    viewNodes,
                    screenBounds,
                    isLastFrame,
                )

                deps.guard.withLock {
                    deps.recorder.events.tryEmit(CaptureEvent.CaptureEvent)
                }
                deps.recorder.events.tryEmit(CaptureEvent.PageCaptureEvent(frameIndex, totalFrameCount))
                deps.recorder.recordFrame(screenCaptureData)
            }
        }.onFailure { error ->
            yield()
            // yield throws if the coroutine has been cancelled, so a cancellation skips this
            // report. Other errors are reported and returned as a failed Result.
            deps.recorder.reportError(error)
        }
    }
}
