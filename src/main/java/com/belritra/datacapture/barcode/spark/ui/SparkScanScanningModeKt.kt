/*
 * Holds the internal Default mode SINGLE plus DEFAULT, which equals
 * SparkScanViewSettings.DEFAULT_SCANNING_MODE by data-class equality.
 */
package com.belritra.datacapture.barcode.spark.ui

internal val DefaultSparkScanScanningMode =
    SparkScanScanningMode.Default(
        scanningBehavior = SparkScanScanningBehavior.SINGLE,
        previewBehavior = SparkScanPreviewBehavior.DEFAULT,
    )
