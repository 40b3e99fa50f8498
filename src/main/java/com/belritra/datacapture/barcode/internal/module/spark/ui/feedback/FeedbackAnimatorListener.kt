/*
 * When an animation ends, detaches every listener from that animator and then runs the completion
 * callback.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.feedback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class FeedbackAnimatorListener(
    private val completion: () -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Listeners are removed before completion runs, so if completion restarts the same
        // animator, none of the old listeners fire for the new run.
        animation.removeAllListeners()
        completion()
    }
}
