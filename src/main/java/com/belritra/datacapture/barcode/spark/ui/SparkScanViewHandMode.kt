package com.belritra.datacapture.barcode.spark.ui

/**
 * Defines whether the [SparkScanView] should display the buttons to be operated with the left or
 * the right hand.
 */
@Deprecated(
    message = "The hand mode configuration doesn't have any effect anymore. " +
        "This property has been deprecated since version 6.10.",
    replaceWith = ReplaceWith("No replacement"),
)
/**
 * Neither value has any effect, and there is no replacement.
 */
enum class SparkScanViewHandMode {
    /** SparkScanView displays the buttons to be operated with the right hand */
    RIGHT,

    /** SparkScanView displays the buttons to be operated with the left hand */
    LEFT,
}
