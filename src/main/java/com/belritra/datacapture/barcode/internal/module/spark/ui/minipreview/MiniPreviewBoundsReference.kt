/*
 * Returns a Rect and is built around a TapDetectionTouchListener. Each call starts from a new
 * empty Rect.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.graphics.Rect

private class MiniPreviewBoundsReference(
    private val receiver: TapDetectionTouchListener
) : () -> Rect {

    override fun invoke(): Rect {
        val bounds = Rect()
        TODO()
    }
}
