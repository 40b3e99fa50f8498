/*
 * Computes half the difference between the zoom button size and the toast text size, both read
 * from SparkScanViewResources and truncated to whole numbers.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

private object CenteredOffsetProvider : () -> Float {

    override fun invoke(): Float {
        val zoomButtonSize = (SparkScanViewResources.zoomButtonSizeLazy.value as Number).toInt()
        val toastTextSize = (SparkScanViewResources.toastTextSizeLazy.value as Number).toInt()

        // The subtraction is done in integers and the division in floats. Sizes 40 and 13 give 27
        // / 2.0 = 13.5, and a toast text larger than the button gives a negative offset.
        return (zoomButtonSize - toastTextSize) / 2.0f
    }
}
