/*
 * Deserializes SparkScanPreviewBehavior from strings, handing the base class its two accepted
 * values: DEFAULT and PERSISTENT.
 */
package com.belritra.datacapture.barcode.spark.serialization

import com.belritra.datacapture.barcode.spark.ui.SparkScanPreviewBehavior

class SparkScanPreviewBehaviorDeserializer : StringEnumDeserializer<SparkScanPreviewBehavior>(
    arrayOf(
        SparkScanPreviewBehavior.DEFAULT,
        SparkScanPreviewBehavior.PERSISTENT,
    )
)
