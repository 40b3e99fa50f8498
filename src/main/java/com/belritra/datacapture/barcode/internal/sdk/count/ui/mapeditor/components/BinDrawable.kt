/*
 * Draws a dashed black outline of a rounded box with an open trapezoid notch hanging from its top
 * edge, scaled to the drawable bounds. The path is rebuilt in onBoundsChange and only stroked in
 * draw, so bounds must be set before anything shows. Alpha and color filter are ignored.
 */
package com.belritra.datacapture.barcode.internal.sdk.count.ui.mapeditor.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

internal class BinDrawable(context: Context) : Drawable() {

    /**
     * The 1 dp stroke also sets the dash length and the half-stroke insets below.
     */
    private val strokeWidth = 1f.dpToPx(context)
    private val path = Path()
    private val paint = Paint().apply {
        color = Color.BLACK
        strokeWidth = this@BinDrawable.strokeWidth
        style = Paint.Style.STROKE
        // Inside apply, strokeWidth here is the Paint's own property, so it relies on the
        // assignment above running first; dashes and gaps are each 2 dp.
        pathEffect = DashPathEffect(floatArrayOf(2 * strokeWidth, 2 * strokeWidth), 0f)
    }

    /**
     * Reduced by half a stroke because the box is inset by that much, keeping the stroke's outer
     * edge on a 16 dp curve.
     */
    private val cornerRadius = 16f.dpToPx(context) - strokeWidth / 2f
    /**
     * The notch is 80 dp wide at its base and 20 dp deep, with each top corner pushed 4 dp
     * outward.
     */
    private val notchSlope = 4f.dpToPx(context)
    private val notchWidth = 80f.dpToPx(context)
    private val notchHeight = 20f.dpToPx(context)

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        // Not supported
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Not supported
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        val width = bounds.width()
        val height = bounds.height()

        path.apply {
            // Clears the previous outline so repeated bound changes don't pile up shapes.
            rewind()

            val boxStart = strokeWidth / 2f
            // Used as the right edge: width minus half a stroke keeps the stroke inside the
            // bounds.
            val boxWidth = width.toFloat() - boxStart
            addRoundRect(
                boxStart,
                boxStart,
                boxWidth,
                height - boxStart,
                floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                ),
                Path.Direction.CW
            )

            // Centers the notch: a 300 px width with an 80 px notch gives notchStart 110, spanning
            // 110 to 190.
            val notchStart = ((width.toFloat() - notchWidth) / 2f)
            // Starts a separate open subpath just below the top edge; it is never closed, so only
            // three sides are stroked.
            moveTo(notchStart - notchSlope, strokeWidth)
            lineTo(notchStart, notchHeight)
            lineTo(notchStart + notchWidth, notchHeight)
            lineTo((notchStart + notchWidth) + notchSlope, strokeWidth)
        }
    }
}
