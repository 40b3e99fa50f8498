/*
 * Separates short taps from longer touches by timing each gesture, from ACTION_DOWN to ACTION_UP
 * or ACTION_CANCEL, against a 200 ms threshold. During the gesture it keeps its own copy of the
 * latest move event, recycling the previous copy first. A short gesture reads the raw screen
 * coordinates from that copy.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View

internal class TapDetectionTouchListener : View.OnTouchListener {

    /**
     * Measured in milliseconds with a strict comparison, so a gesture of 199 ms counts as short
     * and one of 200 ms does not.
     */
    private val timeThreshold = 200

    /**
     * Wall-clock time of the last ACTION_DOWN, or 0 before any press.
     */
    var downTime: Long = 0
    /**
     * A copy made with MotionEvent.obtain, because the event passed to onTouch may be reused by
     * the framework. It stays null until the first move.
     */
    var lastEvent: MotionEvent? = null

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // event.action is matched without masking, so a pointer action that carries a pointer
        // index matches none of these branches.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Started tracking, used for measuring duration again
                // when MotionEvent.ACTION_UP or MotionEvent.ACTION_CANCEL occur.
                downTime = System.currentTimeMillis()
                TODO()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val diffTime = System.currentTimeMillis() - downTime
                if (diffTime < timeThreshold) {
                    // When no move has been recorded, both coordinates fall back to -1.
                    val position = PointF(
                        (lastEvent?.rawX ?: -1f) + 0f,
                        (lastEvent?.rawY ?: -1f) + 0f
                    )
                    TODO()
                }
                TODO()
            }
            MotionEvent.ACTION_MOVE -> {
                // Keep the latest event, this will be overwritten until
                // MotionEvent.ACTION_UP occurs.
                lastEvent?.recycle()
                lastEvent = MotionEvent.obtain(event)
                TODO()
            }
        }
        return true
    }
}
