package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodeprocessing

import com.solraren.android.core.communication.analytics.model.UiNodeScroller

/**
 * Resets the preview bitmap buffer and restores a [UiNodeScroller]s initial scroll position.
 */
class ScrollerRestoreCoroutine internal constructor(
    private val session: UiVerticalScrollNodeSnapshotProvider,
    private val scroller: UiNodeScroller
) {
    suspend operator fun invoke() = with(session) {
        // Remove bitmap
        bitmapBuffer.run {
            // Recycle before dropping the reference so native pixels are freed, then restore the
            // same defaults used after a merge, so the next capture starts from scale 1.0.
            this.bitmap?.recycle()
            this.bitmap = null
            offset = 0
            maxPixels = 12_000_000
            scale = 1.0
        }

        // Restore scroller
        logger.log("Restoring scroller initial state")
        scroller.restoreInitialState()
        logger.log("Scroller done")
    }
}
