/*
 * Keeps one ARGB_8888 bitmap bound to a canvas, along with shared paints and rects, so repeated
 * drawing can reuse the same memory. resize reconfigures the bitmap in place when it can and
 * allocates a new one when it can't. It falls back to a shared 1x1 placeholder for non-positive
 * sizes and rebinds the canvas only when the size changes. Every call ends by clearing the bitmap
 * to transparent.
 */
package com.solraren.android.core.communication.sessionreplay

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import com.solraren.android.core.utils.BitmapInstantiable

@SuppressLint("UseKtx")
internal class ReusableBitmap(width: Int, height: Int, val canvas: Canvas = Canvas()) {

    private val bitmapInstantiable = BitmapInstantiable()

    val filterPaint = Paint().apply {
        isFilterBitmap = true
    }

    val antiAliasPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
    }

    val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    val srcRect = Rect()
    val dstRect = Rect()

    /**
     * createBitmap throws for a width or height below 1, so the constructor needs positive
     * dimensions.
     */
    var bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { canvas.setBitmap(it) }

    fun resize(newWidth: Int, newHeight: Int) {
        if (newWidth != bitmap.width || newHeight != bitmap.height) {
            // A size such as resize(0, 10) can't back a bitmap, so the 1x1 placeholder keeps the
            // canvas drawable.
            if (newWidth < 1 || newHeight < 1) {
                bitmap = PLACEHOLDER_BITMAP
            } else {
                try {
                    // This fails when the new size needs more bytes than the current allocation;
                    // for example, 100x100 to 200x200 needs four times the memory and falls to the
                    // catch.
                    bitmap.reconfigure(newWidth, newHeight, Bitmap.Config.ARGB_8888)
                } catch (e: IllegalArgumentException) {
                    bitmap = bitmapInstantiable.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
                }
            }
            // Without rebinding, the canvas would keep drawing into the replaced bitmap.
            canvas.setBitmap(bitmap)
        }

        // This runs even when the size is unchanged, so each use starts from a transparent bitmap.
        bitmap.eraseColor(Color.TRANSPARENT)
    }

    companion object {
        /**
         * All instances share this one placeholder.
         */
        val PLACEHOLDER_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }
}
