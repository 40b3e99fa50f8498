/*
 * Wraps a NativeSparkScan and calls asDataCaptureMode on it once, during construction.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan

internal class ScanProxy(@JvmField val scan: NativeSparkScan) {

    init {
        scan.asDataCaptureMode()
    }
}
