package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase

import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.CaptureEvent
import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.PageFrame
import com.solraren.android.core.communication.compose.ComposePageScroller
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield
import java.util.UUID

/**
 * Shared logic for launching a page scroll capture session.
 * Mirrors [ScrollCaptureLauncher] but for [ComposePageScroller].
 *
 * For each page, emits [CaptureEvent.CaptureEvent] within the lock, then
 * [CaptureEvent.PageCaptureEvent], and then records the page.
 * Failures are reported to the recorder after yielding and returned as a failed [Result].
 */
internal class PageScrollCaptureLauncher(
    private val scroller: ComposePageScroller,
    private val deps: PageCaptureDependencies,
) {
    suspend fun launch(): Result<Unit> = coroutineScope {
        runCatching {
            // Each launch gets a new id, and every page of this session carries it.
            val captureSessionId = UUID.randomUUID().toString()

            scroller.scrollPages { pageIndex ->
                deps.guard.withLock {
                    deps.recorder.events.tryEmit(CaptureEvent.CaptureEvent)
                }
                val pageCaptureData = PageFrame(
                    captureSessionId = captureSessionId,
                    pageIndex = pageIndex,
                    scroller = scroller,
                )
                // The page count is read again for each page, so the event shows the count at that
                // moment.
                deps.recorder.events.tryEmit(CaptureEvent.PageCaptureEvent(pageIndex, scroller.getPageCount()))
                deps.recorder.recordFrame(pageCaptureData)
            }
        }.onFailure { error ->
            yield()
            // yield throws if the caller was cancelled, so the error is reported only while the
            // scope is still active.
            deps.recorder.reportError(error)
        }
    }
}
