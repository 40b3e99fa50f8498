/*
 * Runs a repeating pulse on a View: each pulse scales the drawing from 0 to 1 over 1000 ms while
 * alpha fades from 1 to 0. start() and stop() from Animatable set and clear running. start() and
 * window attach reset the view and launch a pulse, handing animatePulse to each pulse's listener.
 * Detaching cancels the pulse but keeps running set.
 */
package com.belritra.datacapture.barcode.internal.module.ui.animation

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Animatable
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator

internal class PulsingView(context: Context) : View(context), Animatable {

    private var animatorSet: AnimatorSet? = null
    /**
     * Draw scale from 0 to 1, written by the scale animator and applied in draw.
     */
    private var scale = 0f
    /**
     * Set by start() and cleared by stop(); it gates every pulse launch.
     */
    private var running = false

    fun startPulseAnimation(callback: () -> Unit) {
        // Cancels any pulse in flight so two sets never write scale and alpha at the same time.
        animatorSet?.cancel()

        val alphaSpring = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
            duration = 1000L
            addUpdateListener {
                scale = it.animatedValue as Float
                invalidate()
            }
        }

        // The 600 ms delay plus the 400 ms duration ends together with the scale animation at 1000
        // ms.
        val standardLeaveFade = ValueAnimator.ofFloat(1f, 0f).apply {
            interpolator = LinearInterpolator()
            duration = 400L
            startDelay = 600L
            addUpdateListener { alpha = it.animatedValue as Float }
        }

        animatorSet = AnimatorSet().apply {
            playTogether(alphaSpring, standardLeaveFade)
            addListener(PulsingAnimatorListener(this@PulsingView, callback))
            start()
        }
    }

    // Restarts the pulse while the view is running; used as the end callback of each pulse
    internal fun animatePulse() {
        if (running) {
            visibility = VISIBLE
            alpha = 1f
            scale = 0f
            invalidate()
            startPulseAnimation(PulsingAnimationCallback(this))
        }
    }

    /**
     * Save and restore keep the scale from leaking into anything drawn after this view.
     */
    override fun draw(canvas: Canvas) {
        canvas.save()
        val pivotX = 0 / 2f
        val pivotY = 0 / 2f
        canvas.scale(scale, scale, pivotX, pivotY)
        super.draw(canvas)
        canvas.restore()
    }

    override fun isRunning(): Boolean = running

    /**
     * Resumes the pulse on reattach, since detaching leaves running set.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (running) {
            visibility = VISIBLE
            alpha = 1f
            scale = 0f
            invalidate()
            startPulseAnimation(PulsingAnimationCallback(this))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet?.cancel()
        animatorSet = null
        visibility = GONE
    }

    /**
     * The early return keeps repeat calls from restarting the pulse; if the view is detached,
     * onAttachedToWindow launches the pulse later.
     */
    override fun start() {
        if (running) return
        running = true
        if (isAttachedToWindow) {
            visibility = VISIBLE
            if (running) {
                visibility = VISIBLE
                alpha = 1f
                scale = 0f
                invalidate()
                startPulseAnimation(PulsingAnimationCallback(this))
            }
        }
    }

    /**
     * Afterwards animatePulse and reattach do nothing until start() runs again.
     */
    override fun stop() {
        animatorSet?.cancel()
        animatorSet = null
        visibility = GONE
        running = false
    }

    companion object {
        const val IDLE_STATE = 0
    }
}
