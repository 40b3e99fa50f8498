package com.belritra.datacapture.barcode.internal.module.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Ends one pulse of a [PulsingView]: when the pulse's animator set finishes, the callback given
 * to startPulseAnimation runs (the view's animatePulse, which starts the next pulse while the view
 * is running). A pulse that was cancelled (a new one started, or the view stopped) calls nothing.
 * Written from its caller, PulsingView.startPulseAnimation.
 */
internal class PulsingAnimatorListener(
    private val view: PulsingView,
    private val callback: () -> Unit,
) : AnimatorListenerAdapter() {

    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled && view.isRunning) callback()
    }
}
