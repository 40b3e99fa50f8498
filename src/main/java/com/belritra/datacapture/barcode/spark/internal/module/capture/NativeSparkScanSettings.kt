package com.belritra.datacapture.barcode.spark.internal.module.capture

/**
 * Stand-in for the native core's SparkScan settings (the core cannot be had here). SparkScanSettings
 * creates one with [create] and holds it; no setting is read from it.
 */
class NativeSparkScanSettings private constructor() {
    companion object {
        @JvmStatic
        fun create(): NativeSparkScanSettings = NativeSparkScanSettings()
    }
}
