/*
 * Cleans up after a HintView animation: when the animation ends it runs the callback, then removes
 * all animator listeners and clears the view's ANIMATOR_TAG.
 */
package com.belritra.datacapture.core.internal.module.ui.hint

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Removes the listeners and the animator tag once the animation is over.
 */
internal class HintAnimatorListener(
    private val view: HintView,
    private val callback: () -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        callback()
        animation.removeAllListeners()
        view.setTag(ANIMATOR_TAG, null)
    }

    /**
     * On cancel, the cleanup is the same, but this method never runs the callback.
     */
    override fun onAnimationCancel(animation: Animator) {
        animation.removeAllListeners()
        view.setTag(ANIMATOR_TAG, null)
    }
}
