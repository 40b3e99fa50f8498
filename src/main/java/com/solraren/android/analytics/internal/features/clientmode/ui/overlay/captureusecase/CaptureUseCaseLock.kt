/*
 * Lets an action run only when no other caller holds the lock; overlapping calls are dropped, not
 * queued.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase

import kotlinx.coroutines.sync.Mutex

class CaptureUseCaseLock {
    private val mutex = Mutex()

    suspend fun withLock(action: () -> Unit) {
        if (!mutex.tryLock()) {
            return
        }
        action()
        mutex.unlock()
    }
}
