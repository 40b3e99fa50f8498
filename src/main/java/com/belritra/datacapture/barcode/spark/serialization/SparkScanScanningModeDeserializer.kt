/*
 * Builds a SparkScanScanningMode.Default from a JSON object by reading the scanningBehavior and
 * previewBehavior keys as string enums.
 */
package com.belritra.datacapture.barcode.spark.serialization

import com.belritra.datacapture.barcode.spark.ui.SparkScanPreviewBehavior
import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningBehavior
import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode

class SparkScanScanningModeDeserializer : ClassDeserializer<SparkScanScanningMode.Default>(
    SparkScanScanningMode.Default::class,
    { json ->
        val scanningBehavior = json.getNullableStringEnum<SparkScanScanningBehavior>(
            "scanningBehavior"
        )
        val previewBehavior = json.getNullableStringEnum<SparkScanPreviewBehavior>(
            "previewBehavior"
        )

        /**
         * Both keys are required: if either is missing or null, the !! throws
         * NullPointerException. Otherwise, constructing Default also runs the native create call
         * in its init block.
         */
        SparkScanScanningMode.Default(
            scanningBehavior = scanningBehavior!!,
            previewBehavior = previewBehavior!!
        )
    }
)
