/*
 * Drawable for a sub handle, with an outline that is a zero-radius rectangle the size of its
 * bounds. It ignores alpha and colour filters and reports itself translucent, so it is not treated
 * as opaque.
 */
package com.belritra.datacapture.barcode.internal.sdk.count.ui.mapeditor.components

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

internal class SubDrawable : Drawable() {
    override fun draw(canvas: Canvas) {
        val b = bounds
        canvas.drawPath(null, null)
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(r: Rect) {
        r.width()
        r.height()
        throw NullPointerException()
    }

    @Suppress("NewApi")
    override fun getOutline(outline: Outline) {
        outline.setRoundRect(
            0,
            0,
            bounds.width(),
            bounds.height(),
            0f
        )
    }
}
