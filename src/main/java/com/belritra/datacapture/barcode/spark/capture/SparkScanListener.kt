/*
 * Receives the public mode and its session on each session update and each scan.
 */
package com.belritra.datacapture.barcode.spark.capture

interface SparkScanListener {
    fun onSessionUpdated(
        mode: SparkScan,
        session: SparkScanSession
    )

    fun onSessionScanned(
        mode: SparkScan,
        session: SparkScanSession
    )
}
