package com.belritra.datacapture.barcode.spark.ui

/**
 * Size of the SparkScan mini preview.
 */
enum class SparkScanMiniPreviewSize {
    REGULAR,
    EXPANDED,
}
