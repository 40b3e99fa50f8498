/*
 * Touch-tracking View for pressing a cluster. onTouchEvent branches on the action: on release,
 * pressProgress is compared with a click threshold of 5 dp, and performClick resets the progress.
 * Down and move events read coordinates and then throw, so only up and other actions can return
 * normally.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

@SuppressLint("ViewConstructor")
internal class ClusterProgressView (context: Context): View (context) {

    /**
     * Within this class it is only ever set to 0. Unless something outside sets it, it stays below
     * clickThreshold.
     */
    var pressProgress: Float = 0f

    override fun onDraw(canvas: Canvas) {
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Cancel, secondary-pointer and other actions match none of the three branches. They fall
        // to else and return false, leaving the event unconsumed.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
               event.x
               event.y
               throw NullPointerException()
            }
            MotionEvent.ACTION_UP -> {
                // Example: pressProgress 0 and a threshold of 5 dp (10 px at density 2) give 0 <
                // 10, so performClick runs. It then throws before true is returned. At 10 px or
                // more, the up event returns true without a click.
                if (pressProgress < clickThreshold) {
                    performClick()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                event.x
                throw NullPointerException()
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * The progress is reset to 0 before the throw, so the reset sticks even though the call never
     * returns.
     */
    override fun performClick(): Boolean {
        pressProgress = 0f
        throw NullPointerException()
    }

    companion object {
        /**
         * Converted once, when the companion object is initialised, with whatever density pxFromDp
         * uses at that moment.
         */
        val clickThreshold: Float = pxFromDp(5F)
        /**
         * ARGB with alpha 77 of 255, roughly 30% opaque.
         */
        val highlightColor = Color.argb(77, 46, 193, 194)
        val borderRadius = pxFromDp(8F)
    }
}
