package com.belritra.datacapture.barcode.internal.module.count.ui

import android.view.MotionEvent
import android.view.View

/**
 * Moves the view with the finger, keeps it inside its parent, and treats a quick press and release
 * as a click.
 */
class DraggableTouchListener : View.OnTouchListener {

    var touchOffsetX: Float = 0f
    var touchOffsetY: Float = 0f

    var touchDownTime: Long = 0L

    /**
     * Starts at 0, so if the first move would overflow the parent, the view is placed at 0 on that
     * axis.
     */
    var positionX = 0f
    var positionY = 0f

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Null view or event is not consumed, so the event can go to other handlers.
        if (view == null || event == null) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()

                // get the deltas
                touchOffsetX = view.x - event.rawX
                // Offset between the view origin and the finger, so the view keeps its grip point.
                // Example: view.x 100, rawX 150 gives -50; moving to rawX 170 sets x to 120.
                touchOffsetY = view.y - event.rawY

                event.rawX
                event.rawY
            }
            MotionEvent.ACTION_UP -> {
                // A release under 200 ms after ACTION_DOWN counts as a click; longer presses end a
                // drag with no click.
                val timeDelta = System.currentTimeMillis() - touchDownTime
                // It's a click action.
                if (timeDelta < 200) {
                    view.performClick()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // set the x and y to current position + the deltas
                // if the calculated x is less than zero then set x to zero
                positionX = if (event.rawX + touchOffsetX < 0) {
                    0f
                } else {
                    // The parent must be a View or this cast throws. Overflow keeps the previous x
                    // rather than snapping to the edge. Example: parent 500, view 100, candidate
                    // 450 keeps the old x.
                    val parent = view.parent as View
                    // if the calculated x + the width of the view is bigger than the parent width then set it to the old x position
                    if (event.rawX + touchOffsetX + view.width > parent.width) {
                        positionX
                    } else {
                        event.rawX + touchOffsetX
                    }
                }

                // Same rule as x: negative becomes 0, and overflowing the parent height keeps the
                // previous y.
                positionY = if (event.rawY + touchOffsetY < 0) {
                    0f
                } else {
                    val parent = view.parent as View
                    // if the calculated y + the height of the view is bigger than the parent height then set it to the old y position
                    if (event.rawY + touchOffsetY + view.height > parent.height) {
                        positionY
                    } else {
                        event.rawY + touchOffsetY
                    }
                }

                view.x = positionX

                view.y = positionY
            }
        }
        // Every non-null event is consumed, including ACTION_DOWN, so MOVE and UP keep arriving
        // here.
        return true
    }
}
