/*
 * A plain View built on the given Context that acts as a BarcodePickDrawer.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.filtered

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.View

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.BarcodePickDrawer

@Suppress("unused")
@SuppressLint("ViewConstructor")
class FilteredDrawerView(
    context: Context
) : View(context), BarcodePickDrawer {
    /**
     * Paints nothing here, so only the background drawn by View itself shows.
     */
    public override fun onDraw(canvas: Canvas) {
    }
}
