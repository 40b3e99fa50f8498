/*
 * Deserializes SparkScanMiniPreviewSize from strings, handing the base class its two accepted
 * values: REGULAR and EXPANDED.
 */
package com.belritra.datacapture.barcode.spark.serialization

import com.belritra.datacapture.barcode.spark.ui.SparkScanMiniPreviewSize

class SparkScanMiniPreviewSizeDeserializer : StringEnumDeserializer<SparkScanMiniPreviewSize>(
    arrayOf(
        SparkScanMiniPreviewSize.REGULAR,
        SparkScanMiniPreviewSize.EXPANDED
    )
)
