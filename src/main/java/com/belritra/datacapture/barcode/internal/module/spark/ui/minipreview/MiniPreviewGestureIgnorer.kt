/*
 * A gesture handler that accepts every SparkScanGesture and returns without any effect.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanGesture

private object MiniPreviewGestureIgnorer : (SparkScanGesture) -> Unit {

    override fun invoke(gesture: SparkScanGesture) {
        // no-op
    }
}
