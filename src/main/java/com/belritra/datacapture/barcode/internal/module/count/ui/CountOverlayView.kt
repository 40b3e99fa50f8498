/*
 * A custom Android View. Its onDraw issues two Canvas.drawPath calls, and onSizeChanged throws
 * NullPointerException whenever the view's size changes.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import android.content.Context
import android.graphics.Canvas
import android.view.View

class CountOverlayView(context: Context) : View(context) {

    public override fun onDraw(canvas: Canvas) {
        canvas.drawPath(null, null)
        canvas.drawPath(null, null)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        throw NullPointerException()
    }
}
