/*
 * Sends one CaptureEvent.Reset through the recorder's event dispatcher from the session config. As
 * a () -> Unit it can be passed as a plain callback.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodeprocessing

import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.CaptureEvent

/**
 * Action dispatching the reset event to the screen recorder.
 */
class ScrollerResetAction internal constructor(
    private val session: UiVerticalScrollNodeSnapshotProvider
) : () -> Unit {
    override fun invoke() {
        session.config.recorder.eventDispatcher.dispatch(CaptureEvent.Reset)
    }
}
