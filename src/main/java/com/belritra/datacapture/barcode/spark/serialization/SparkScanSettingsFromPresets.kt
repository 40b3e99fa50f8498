/*
 * Converts an optional preset set into SparkScanSettings: a non-null set is copied into a HashSet
 * for the native createWithPresets and then wrapped. A null set, or a null result from either
 * step, falls back to a plain SparkScanSettings().
 */
package com.belritra.datacapture.barcode.spark.serialization

import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSettings

class SparkScanSettingsFromPresets : (Set<Any>?) -> SparkScanSettings {
    override fun invoke(capturePresets: Set<Any>?): SparkScanSettings =
        (
            capturePresets
                ?.let { NativeSparkScanSettings.createWithPresets(it.toHashSet()) }
                ?.let(::SparkScanSettings)
                ?: SparkScanSettings()
            )
}
