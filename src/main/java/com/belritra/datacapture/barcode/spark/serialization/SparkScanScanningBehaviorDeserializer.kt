/*
 * Deserializes SparkScanScanningBehavior from strings, handing the base class its two accepted
 * values: SINGLE and CONTINUOUS.
 */
package com.belritra.datacapture.barcode.spark.serialization

import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningBehavior

class SparkScanScanningBehaviorDeserializer : StringEnumDeserializer<SparkScanScanningBehavior>(
    arrayOf(
        SparkScanScanningBehavior.SINGLE,
        SparkScanScanningBehavior.CONTINUOUS,
    )
)
