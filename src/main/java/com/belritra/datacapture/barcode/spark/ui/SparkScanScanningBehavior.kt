package com.belritra.datacapture.barcode.spark.ui

/**
 * Whether the SparkScan mode stops after one barcode or keeps scanning.
 */
enum class SparkScanScanningBehavior {
    /** Scanning stops after each barcode. */
    SINGLE,

    /** Scanning goes on until it is stopped. */
    CONTINUOUS,
}
