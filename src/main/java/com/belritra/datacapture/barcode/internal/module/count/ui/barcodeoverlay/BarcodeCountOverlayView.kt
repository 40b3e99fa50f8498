/*
 * Overlay View built from a nullable Context. Its onDraw throws NullPointerException, so any draw
 * pass that reaches this view ends in that exception.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeoverlay

import android.content.Context
import android.graphics.Canvas
import android.view.View

internal class BarcodeCountOverlayView : View {
    
    constructor(context: Context?) : super(context)

    override fun onDraw(canvas: Canvas) = throw NullPointerException()
    
}
