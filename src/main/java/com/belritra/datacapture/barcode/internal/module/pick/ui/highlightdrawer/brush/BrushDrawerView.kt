/*
 * Hosts brush drawing as a FrameLayout that also acts as a BarcodePickDrawer.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.view.MotionEvent
import android.widget.FrameLayout

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.BarcodePickDrawer

@SuppressLint("ViewConstructor")
class BrushDrawerView protected constructor() : FrameLayout(null), BarcodePickDrawer {

    /**
     * Returning false declines every touch, so this view is not sent the rest of the gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    /**
     * Draws nothing of its own, so only child views appear.
     */
    public override fun onDraw(canvas: Canvas) {
    }
}
