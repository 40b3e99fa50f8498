/*
 * Reacts to a SparkScanGesture through three ordinal branches, following SparkScanGesture's
 * declaration order. Any other gesture returns with no effect.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanGesture

private object MiniPreviewGestureHandler : (SparkScanGesture) -> Unit {

    override fun invoke(gesture: SparkScanGesture) {
        when (gesture.ordinal) {
            1 -> TODO()
            6 -> TODO()
            7 -> TODO()
            else -> return
        }
    }
}
