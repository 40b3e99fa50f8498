/*
 * Subclasses the native scanning-mode handler listener so the native side can report a switch of
 * scanning mode, passing both the previous and the new mode.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanScanningMode
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanScanningModeHandlerListener

internal class ScanningModeChangeListener : NativeSparkScanScanningModeHandlerListener() {

    override fun onScanningModeChanged(
        previousScanningMode: NativeSparkScanScanningMode,
        newScanningMode: NativeSparkScanScanningMode,
    ) {
        throw NullPointerException()
    }
}
