/*
 * Bundles a window's draw, layout and touch callbacks with the listener objects that forward to
 * them. Each listener is built lazily on first access and then reused, so the same instance can be
 * registered and later removed. Data-class equality and copy use only the three callbacks, and a
 * copy gets fresh listeners.
 */
package com.solraren.android.internal.features.sessionreplay.processing.windows

import android.view.ViewTreeObserver
import com.solraren.android.internal.features.sessionreplay.processing.MultiWindowCompositor.OnDrawCallback
import com.solraren.android.internal.features.sessionreplay.processing.MultiWindowCompositor.OnLayoutCallback
import com.solraren.android.internal.features.sessionreplay.processing.MultiWindowCompositor.OnMotionEventCallback
import view.listeners.WindowPreDrawListener
import view.listeners.WindowTouchInterceptor
import curtains.TouchEventInterceptor

internal data class WindowCallbacks(
    val onDraw: OnDrawCallback,
    val onLayout: OnLayoutCallback,
    val onMotionEvent: OnMotionEventCallback,
) {
    /**
     * Receives this bundle, so it can reach the callbacks.
     */
    @JvmField val drawCaptureTask: Lazy<ViewTreeObserver.OnPreDrawListener> = lazy { WindowPreDrawListener(this) }
    @JvmField val layoutCaptureTask: Lazy<ViewTreeObserver.OnGlobalLayoutListener> = lazy { ViewTreeObserver.OnGlobalLayoutListener { onLayout() } }
    @JvmField val motionCaptureTask: Lazy<TouchEventInterceptor> = lazy { WindowTouchInterceptor(this) }
}
