/*
 * Wraps one-shot View callbacks as suspending calls. Each helper registers a listener, resumes its
 * coroutine once when the listener fires, and unregisters it if the coroutine is cancelled first.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase

import android.view.View
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until [View.isLaidOut] becomes true and layout is no longer pending.
 */
internal suspend fun awaitLayout(view: View) {
    // When the view is already laid out with no pending layout, returning here avoids waiting for
    // a layout pass that may never come.
    if (view.isLaidOut && !view.isLayoutRequested) return
    suspendCancellableCoroutine { continuation ->
        val listener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // Removing itself first keeps the listener one-shot, since a second resume of the
                // same continuation would throw.
                v.removeOnLayoutChangeListener(this)
                continuation.resume(Unit)
            }
        }
        continuation.invokeOnCancellation { view.removeOnLayoutChangeListener(listener) }
        view.addOnLayoutChangeListener(listener)
    }
}

/**
 * Suspends until the next animation frame.
 */
internal suspend fun awaitAnimationFrame(view: View) {
    suspendCancellableCoroutine { continuation ->
        val callback = Runnable { continuation.resume(Unit) }
        continuation.invokeOnCancellation { view.removeCallbacks(callback) }
        view.postOnAnimation(callback)
    }
}
