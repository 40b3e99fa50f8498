/*
 * Runs the completion callback each time the animation ends, including an end caused by cancel,
 * and stays attached for later runs.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class MiniPreviewAnimatorListener(
    private val completion: () -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        completion()
    }
}
