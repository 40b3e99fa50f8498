/*
 * Wraps a no-argument lambda as an animator listener that runs it each time an animation ends; the
 * other listener callbacks stay empty.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class AnimationEndListener(private val onAnimationEnd: () -> Unit) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        onAnimationEnd.invoke()
    }
}
