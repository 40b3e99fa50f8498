package com.belritra.datacapture.barcode.spark.ui

/**
 * The states the SparkScan view moves through.
 */
enum class SparkScanViewState {
    INITIAL,
    IDLE,
    INACTIVE,
    ACTIVE,
    ERROR,
}
