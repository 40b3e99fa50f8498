/*
 * Wraps a callback as an animator listener. When an animation ends, it removes every listener from
 * that animator and then runs the callback.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.toast

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class ToastAnimatorEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        animation.removeAllListeners()
        onEnd()
    }
}
