/*
 * Classifies one touch sequence as a tap, long tap, swipe or fling. onDown records the start
 * position and time and prepares a VelocityTracker. The matching onUp measures velocity in dp per
 * second, the distance between the converted start and end points, and the elapsed time. It then
 * builds a GestureInfo and hands it first to the overridable dispatch hook, then to the listener.
 * Finally it calls reset. Setting downTime to Long.MIN_VALUE marks that no gesture is in progress,
 * so an onUp with no onDown before it does nothing.
 */
package com.solraren.android.internal.features.gesturedetection

import android.app.Application
import android.view.MotionEvent
import android.view.VelocityTracker
import com.solraren.android.core.utils.SystemInstantiable
import com.solraren.android.internal.util.ViewUtil.DensityConverter
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Detects gesture start, reset and sets up instances.
 * Detects gesture end from touch, sets up data then dispatches.
 */
internal open class GestureTracker(
    val application: Application,
    val system: SystemInstantiable,
) {

    var listener: GestureListener? = null
    var velocityTracker: VelocityTracker? = null
    var velocity = 0.0
    var downX = 0
    var downY = 0
    var startX: Int = 0
    var startY: Int = 0
    var currentX: Int = 0
    var currentY: Int = 0
    var lastX: Int = 0
    var lastY: Int = 0

    /**
     * Long.MIN_VALUE is the sentinel for no active gesture. onDown sets it and reset clears it.
     */
    var downTime: Long = Long.MIN_VALUE
    var distance: Double = 0.0
    var elapsed: Long = 0

    fun onDown(event: MotionEvent) {
        downX = event.rawX.toInt()
        downY = event.rawY.toInt()
        startX = DensityConverter.dpToPx(downX, application)
        startY = DensityConverter.dpToPx(downY, application)
        downTime = system.currentTimeMillis
        // The tracker is obtained once and then cleared for each new gesture.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        } else {
            velocityTracker!!.clear()
        }
        velocityTracker?.addMovement(event)
    }

    fun onUp(event: MotionEvent) {
        if (downTime == Long.MIN_VALUE) return
        val pointerId = event.getPointerId(event.actionIndex)
        val upX = event.rawX.toInt()
        val upY = event.rawY.toInt()
        velocityTracker?.addMovement(event)
        velocityTracker?.let {
            // Passing 1000 makes the velocity units pixels per second.
            it.computeCurrentVelocity(1000)
            // If display metrics are missing, 160 dpi makes the dp conversion factor 1.
            val density = application.resources?.displayMetrics?.densityDpi ?: 160
            /** velocity in pixels/second */
            val xVelocityPixels = (it.getXVelocity(pointerId) + .5f).toInt()
            val yVelocityPixels = (it.getYVelocity(pointerId) + .5f).toInt()
            /** velocity in dp/second */
            val xVelocityDp = (xVelocityPixels / (density / 160f) + .5f).toInt()
            val yVelocityDp = (yVelocityPixels / (density / 160f) + .5f).toInt()
            velocity = sqrt(xVelocityDp.toDouble().pow(2.0) + yVelocityDp.toDouble().pow(2.0))
        }
        currentX = DensityConverter.dpToPx(upX, application)
        currentY = DensityConverter.dpToPx(upY, application)
        lastX = upX
        lastY = upY
        // dx and dy use the converted start and end values, not the raw ones kept in downX and
        // lastX.
        val dx = currentX - startX.toFloat()
        val dy = currentY - startY.toFloat()
        distance = sqrt((dx * dx + dy * dy).toDouble())
        elapsed = system.currentTimeMillis - downTime

        val gestureInfo = GestureInfo().apply {
            this.distance = this@GestureTracker.distance
            velocity = this@GestureTracker.velocity
            lastX = this@GestureTracker.lastX.toDouble()
            lastY = this@GestureTracker.lastY.toDouble()
            lastXDp = DensityConverter.dpToPx(this.lastX.toInt(), application)
            lastYDp = DensityConverter.dpToPx(this.lastY.toInt(), application)

            // For example, dx 30 and dy 40 give distance 50, which is a swipe. Since abs(dy) >
            // abs(dx) and dy > 0, the direction is 2.
            if (this@GestureTracker.distance > 24.0) {
                // 10: fling, 9: swipe
                type = if (velocity > 1000.0) 10 else 9

                // SWIPE DETECTED
                // 4: right, 3: left, 2: down, 1: up
                direction =
                    if (abs(dx) > abs(dy)) {
                        if (dx > 0) 4 else 3
                    } else {
                        if (dy > 0) 2 else 1
                    }
            } else {
                // 6: tap, 8: long tap
                if (elapsed < 500) {
                    type = 6
                } else {
                    type = 8
                }
            }
        }

        dispatch(gestureInfo)
        listener?.onGesture(gestureInfo)
        // Runs after both consumers. It clears the tracker and sentinel but leaves velocity,
        // distance and the positions as they are.
        reset()
    }

    /**
     * A hook for subclasses that does nothing here. It runs before the listener.
     */
    open fun dispatch(event: GestureInfo) {

    }

    open fun reset() {
        velocityTracker?.clear()
        downTime = Long.MIN_VALUE
    }

    interface GestureListener {
        fun onGesture(gestureInfo: GestureInfo)
    }
}
