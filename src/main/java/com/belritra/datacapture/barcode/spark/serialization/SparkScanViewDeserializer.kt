/*
 * Registers SparkScanView for deserialization, but its factory always throws
 * IllegalStateException, so no view is built from JSON.
 */
package com.belritra.datacapture.barcode.spark.serialization

import com.belritra.datacapture.barcode.spark.ui.SparkScanView

class SparkScanViewDeserializer : ClassDeserializer<SparkScanView>(
    SparkScanView::class,
    {
        error("Can't instantiate SparkScanView")
    }
)
