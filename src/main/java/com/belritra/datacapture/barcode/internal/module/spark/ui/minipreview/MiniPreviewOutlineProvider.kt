/*
 * Gives a view a rounded-rectangle outline whose corner radius is the toast size from
 * SparkScanViewResources.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewResources

internal class MiniPreviewOutlineProvider : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        // Converting to Float and then to Int truncates any fraction, so the rectangle offset and
        // the corner radius use the same whole-pixel value.
        val radius = (SparkScanViewResources.toastSizeLazy.value as Number).toFloat().toInt()
        // The top edge starts at -radius, above the view, so only the bottom corners show rounding
        // inside the view's bounds. For example, radius 24 on a 300×100 view gives a rectangle
        // from (0, -24) to (300, 100).
        outline.setRoundRect(0, -radius, view.width, view.height, radius.toFloat())
    }
}
