/*
 * Reacts to a SparkScanGesture by its ordinal, branching on five ordinals and returning with no
 * effect for any other gesture.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanGesture

private object GestureActionHandler : (SparkScanGesture) -> Unit {

    override fun invoke(gesture: SparkScanGesture) {
        // Matching by ordinal follows the declaration order of SparkScanGesture, so reordering its
        // constants changes which gestures take these branches.
        when (gesture.ordinal) {
            1 -> TODO()
            6 -> TODO()
            7 -> TODO()
            8 -> TODO()
            9 -> TODO()
            else -> return
        }
    }
}
