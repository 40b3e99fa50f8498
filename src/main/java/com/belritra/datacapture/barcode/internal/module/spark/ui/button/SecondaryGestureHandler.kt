/*
 * Reacts to a SparkScanGesture by its ordinal, branching on six ordinals and returning with no
 * effect for any other gesture.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanGesture

private object SecondaryGestureHandler : (SparkScanGesture) -> Unit {

    override fun invoke(gesture: SparkScanGesture) {
        // These branches depend on the declaration order of SparkScanGesture, so inserting or
        // reordering its constants changes which gestures reach them.
        when (gesture.ordinal) {
            0 -> TODO()
            6 -> TODO()
            7 -> TODO()
            8 -> TODO()
            9 -> TODO()
            10 -> TODO()
            else -> return
        }
    }
}
