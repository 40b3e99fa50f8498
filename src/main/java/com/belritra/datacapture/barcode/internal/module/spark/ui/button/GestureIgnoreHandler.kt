/*
 * A gesture handler that accepts every SparkScanGesture and returns without any effect.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanGesture

private object GestureIgnoreHandler : (SparkScanGesture) -> Unit {

    override fun invoke(gesture: SparkScanGesture) {
        // no-op
    }
}
