/*
 * A RelativeLayout that can be built only from code, through its single Context constructor, which
 * is why the ViewConstructor lint check is suppressed. It serves both as a
 * SparkScanViewMiniPreview and as a SparkScanDataListener. It overrides View's elevation getter
 * and setter and accepts a Brush for styling.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.RelativeLayout

import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanDataListener
import com.belritra.datacapture.core.ui.style.Brush

@SuppressLint("ViewConstructor")
internal class MiniPreviewView(
    context: Context
) : RelativeLayout(context), SparkScanViewMiniPreview, SparkScanDataListener {

    override fun getElevation(): Float {
        TODO()
    }

    override fun setElevation(elevation: Float) {
        TODO()
    }

    fun setBrush(value: Brush) {
        TODO()
    }
}
