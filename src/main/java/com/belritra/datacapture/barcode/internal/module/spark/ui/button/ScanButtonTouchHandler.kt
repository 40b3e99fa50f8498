/*
 * Touch listener for the round scan button that follows a single pointer by its id. A press
 * outside the circle inscribed in the view's width returns false, leaving that event unconsumed by
 * this listener. Moves of the followed pointer store a copy of the event with its view in
 * lastTouch, which ScanButtonHitTest reads later. When the followed pointer lifts while other
 * fingers stay down, tracking moves to another pointer. Pointer indices can change from one event
 * to the next, so pointerId is the stable key and every lookup goes through findPointerIndex or
 * getPointerId.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button

import android.view.MotionEvent
import android.view.View

internal class ScanButtonTouchHandler : SparkScanViewScanButtonTouchListener {

    /**
     * Id of the followed pointer. It starts at 0 and is reassigned only in the ACTION_POINTER_UP
     * branch.
     */
    var pointerId: Int = 0
    /**
     * Holds the latest followed move event, copied with MotionEvent.obtain, together with its
     * view. Both stay null until the first such move.
     */
    var lastTouch: Pair<MotionEvent?, View?> = Pair(null, null)

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // actionMasked removes the pointer index bits, so ACTION_POINTER_UP matches whichever
        // finger lifts.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only presses inside the round button are handled
                val radius = v.width / 2
                val xDist = event.x - radius
                val yDist = event.y - radius
                // Squared distances are compared, so no square root is needed. With width 60
                // (radius 30), a press at (30, 5) gives 25² = 625 ≤ 900 and counts as inside.
                if ((yDist * yDist) + (xDist * xDist) <= radius * radius) {
                    TODO()
                }
                return false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> TODO()
            MotionEvent.ACTION_MOVE -> {
                // findPointerIndex returns -1 when the followed pointer is not part of this event.
                // The move is then skipped and the event is still reported as consumed.
                val pointerIndex = event.findPointerIndex(pointerId)
                if (pointerIndex >= 0) {
                    // first: track the last touch for further hit detection
                    lastTouch = Pair(MotionEvent.obtain(event), v)
                    val isElevated = v is ScanButtonElevatedFrame
                    System.currentTimeMillis()
                    event.getX(pointerIndex)
                    event.getY(pointerIndex)
                    event.rawX
                    event.x
                    event.rawY
                    event.y
                    TODO()
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // actionIndex is the index of the pointer that lifted in this event.
                val actionIndex = event.actionIndex
                if (event.getPointerId(actionIndex) == pointerId) {
                    // find another pointer to follow for further touches
                    val newIndex = if (actionIndex == 0) 1 else 0
                    if (newIndex >= event.pointerCount) {
                        TODO()
                    }
                    // Later ACTION_MOVE events locate the new pointer through this id.
                    pointerId = event.getPointerId(newIndex)
                    event.getX(newIndex)
                    event.getY(newIndex)
                    event.rawX
                    event.x
                    event.rawY
                    event.y
                    v.x
                    v.y
                }
            }
        }
        // ACTION_MOVE, ACTION_POINTER_UP and any action not listed reach this line and report the
        // event as consumed.
        return true
    }
}
