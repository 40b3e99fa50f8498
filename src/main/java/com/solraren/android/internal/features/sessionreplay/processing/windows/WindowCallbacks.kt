package com.solraren.android.internal.features.sessionreplay.processing.windows

import android.view.View
import android.view.ViewTreeObserver.OnDrawListener
import com.solraren.android.internal.features.sessionreplay.processing.MultiWindowCompositor.OnDrawCallback
import com.solraren.android.internal.features.sessionreplay.processing.MultiWindowCompositor.OnLayoutCallback
import com.solraren.android.internal.features.sessionreplay.processing.MultiWindowCompositor.OnMotionEventCallback
import view.listeners.MultiLayoutListener
import view.listeners.WindowPreDrawListener
import view.listeners.WindowTouchInterceptor

/**
 * Equality covers only the three callbacks; the lazy listeners are not part of it.
 */
internal data class WindowCallbacks(
    val onDraw: OnDrawCallback,
    val onLayout: OnLayoutCallback,
    val onMotionEvent: OnMotionEventCallback,
) {
    /**
     * Each listener is created once, on first access, so the same instance can be both registered
     * and removed later.
     */
    val drawCaptureTask: OnDrawListener by lazy { WindowPreDrawListener(this) }
    val layoutCaptureTask: View.OnLayoutChangeListener by lazy { MultiLayoutListener(callbacks = this) }
    val motionCaptureTask: View.OnTouchListener by lazy { WindowTouchInterceptor(this) }
}
