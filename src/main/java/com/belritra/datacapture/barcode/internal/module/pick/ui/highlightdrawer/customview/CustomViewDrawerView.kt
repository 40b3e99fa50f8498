/*
 * Hosts custom-view highlights as a FrameLayout that also acts as a BarcodePickDrawer.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.customview

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.view.MotionEvent
import android.widget.FrameLayout

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.BarcodePickDrawer

@Suppress("unused", "UNUSED_VALUE", "UNUSED_PARAMETER")
@SuppressLint("ViewConstructor")
class CustomViewDrawerView protected constructor() : FrameLayout(null), BarcodePickDrawer {

    /**
     * Draws nothing of its own, so only child views appear.
     */
    public override fun onDraw(canvas: Canvas) {
    }

    /**
     * Returning false declines every touch, so this view is not sent the rest of the gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
