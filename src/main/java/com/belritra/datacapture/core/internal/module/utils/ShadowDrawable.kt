/*
 * Renders a bitmap with a soft shadow as an Android Drawable. The shadow is built once at
 * construction by blurring the source's alpha mask outward into a bitmap padded by blurRadius on
 * every side, so the intrinsic size is the source size plus twice the radius. draw paints the
 * shadow and then the source inset within it. onBoundsChange rescales both rectangles so the inset
 * keeps its proportion when the drawable is stretched.
 */
package com.belritra.datacapture.core.internal.module.utils

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Draws [sourceBitmap] on top of a shadow made by blurring the alpha channel of
 * [sourceBitmap] with [blurRadius].
 */
internal class ShadowDrawable(
    private val sourceBitmap: Bitmap,
    private val blurRadius: Float
) : Drawable() {

    private val sourceBounds = RectF(
        blurRadius,
        blurRadius,
        sourceBitmap.width + blurRadius,
        sourceBitmap.height + blurRadius
    )

    /**
     * (2 * blurRadius).toInt() truncates, so a radius of 2.7 pads each dimension by 5 pixels, not
     * 5.4.
     */
    private val shadowBitmap = Bitmap.createBitmap(
        sourceBitmap.width + (2 * blurRadius).toInt(),
        sourceBitmap.height + (2 * blurRadius).toInt(),
        Bitmap.Config.ARGB_8888
    ).apply {
        val canvas = Canvas(this)
        val paint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
            color = 0x40000000
            // OUTER blurs only outside the shape, so the shadow adds nothing beneath the source's
            // opaque area.
            maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.OUTER)
        }
        val alpha = sourceBitmap.extractAlpha()
        canvas.drawBitmap(alpha, blurRadius, blurRadius, paint)
        // The mask is only needed for this one draw, so its memory is freed right away.
        alpha.recycle()
    }

    private val shadowBounds = RectF(0f, 0f, shadowBitmap.width.toFloat(), shadowBitmap.height.toFloat())

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(shadowBitmap, null, shadowBounds, paint)
        canvas.drawBitmap(sourceBitmap, null, sourceBounds, paint)
    }

    override fun getIntrinsicHeight(): Int = shadowBitmap.height

    override fun getIntrinsicWidth(): Int = shadowBitmap.width

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        // Ratio of drawn size to shadow size.
        val sw = bounds.width() / shadowBitmap.width.toFloat()
        val sh = bounds.height() / shadowBitmap.height.toFloat()

        shadowBounds.set(bounds)

        sourceBounds.set(bounds)
        // Example: a 120 px wide shadow drawn into 240 px bounds gives sw = 2, so with radius 10
        // the source is inset 20 px per side.
        sourceBounds.inset(sw * blurRadius, sh * blurRadius)
    }

    override fun setAlpha(alpha: Int) {
        if (paint.alpha != alpha) {
            paint.alpha = alpha
            invalidateSelf()
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }
}
