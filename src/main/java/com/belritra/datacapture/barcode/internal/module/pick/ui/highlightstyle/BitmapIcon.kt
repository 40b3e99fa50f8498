/*
 * Wraps a Bitmap as a BarcodePickIcon whose identity is its bitmap, so icons can be compared and
 * hashed by content.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import android.graphics.Bitmap

internal class BitmapIcon(
    val bitmap: Bitmap,
) : BarcodePickIcon {

    /**
     * Two icons are equal only when both are exactly BitmapIcon and their bitmaps are equal under
     * Bitmap's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing the runtime classes means null, or any other BarcodePickIcon type, is never
        // equal to a BitmapIcon.
        if (BitmapIcon::class.java != other?.javaClass) return false

        other as BitmapIcon

        if (bitmap != other.bitmap) return false

        return true
    }

    /**
     * Uses the same field as equals, so equal icons always have equal hash codes.
     */
    override fun hashCode(): Int = bitmap.hashCode()
}
