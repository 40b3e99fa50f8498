package com.belritra.datacapture.barcode.spark.internal.module.capture

import com.belritra.datacapture.barcode.spark.ui.SparkScanViewState

/**
 * Told by the SparkScan view handler about state transitions and timer resets.
 */
abstract class NativeSparkScanViewHandlerDelegate {
    abstract fun onStateTransition(state: SparkScanViewState)

    abstract fun resetAllTimers()
}
