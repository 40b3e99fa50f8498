package com.belritra.datacapture.barcode.spark.ui

/**
 * Whether the mini preview closes once scanning stops or stays open.
 */
enum class SparkScanPreviewBehavior {
    /** The preview closes when scanning stops. */
    DEFAULT,

    /** The preview stays open while scanning is paused. */
    PERSISTENT,
}
