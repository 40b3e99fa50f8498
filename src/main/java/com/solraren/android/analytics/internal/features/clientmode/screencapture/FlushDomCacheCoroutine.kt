/*
 * Ends a DOM capture step: with nothing queued it tells the session flushing is done, otherwise it
 * asks the session to flush the queue.
 */
package com.solraren.android.analytics.internal.features.clientmode.screencapture

internal class FlushDomCacheCoroutine(
    private val webViewState: ScreenCaptureSession
) {
    fun flush() {
        if (webViewState.pendingDoms.isEmpty()) {
            webViewState.pendingDoms.clear()
            webViewState.notifyFlushed()
        } else {
            webViewState.flushPending()
        }
    }
}
