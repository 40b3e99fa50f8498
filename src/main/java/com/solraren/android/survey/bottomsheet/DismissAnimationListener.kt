/*
 * An Animation.AnimationListener whose start and repeat callbacks do nothing; only onAnimationEnd
 * has a body.
 */
package com.solraren.android.survey.bottomsheet

import android.view.animation.Animation

internal class DismissAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        throw NullPointerException()
    }
    override fun onAnimationRepeat(animation: Animation?) {}
}
