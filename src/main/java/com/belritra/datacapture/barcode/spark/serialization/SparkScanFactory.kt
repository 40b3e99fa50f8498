/*
 * Produces a fresh SparkScan from its no-argument constructor on every invocation.
 */
package com.belritra.datacapture.barcode.spark.serialization

import com.belritra.datacapture.barcode.spark.capture.SparkScan

class SparkScanFactory : () -> SparkScan {
    override fun invoke(): SparkScan {
        return SparkScan()
    }
}
