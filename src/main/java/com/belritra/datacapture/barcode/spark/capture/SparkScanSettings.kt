/*
 * Public settings that wrap a native settings object in a proxy adapter at construction; the
 * internal no-argument constructor starts from natively created settings.
 */
package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSettings

/**
 * Settings for SparkScan.
 */
class SparkScanSettings internal constructor(impl: NativeSparkScanSettings) : SparkScanSettingsProxy {
    private val proxy: SparkScanSettingsProxy

    init {
        proxy = SparkScanSettingsProxyAdapter(impl)
    }

    internal constructor() : this(NativeSparkScanSettings.create())
}
