package com.belritra.datacapture.barcode.spark.internal.module.capture

import com.belritra.datacapture.barcode.spark.ui.SparkScanPreviewBehavior
import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningBehavior

/**
 * The engine-side form of the Default scanning mode: its two behaviors.
 */
class NativeSparkScanScanningModeDefault private constructor(
    val scanningBehavior: SparkScanScanningBehavior,
    val previewBehavior: SparkScanPreviewBehavior,
) {
    companion object {
        @JvmStatic
        fun create(
            scanningBehavior: SparkScanScanningBehavior,
            previewBehavior: SparkScanPreviewBehavior,
        ): NativeSparkScanScanningModeDefault =
            NativeSparkScanScanningModeDefault(scanningBehavior, previewBehavior)
    }
}
