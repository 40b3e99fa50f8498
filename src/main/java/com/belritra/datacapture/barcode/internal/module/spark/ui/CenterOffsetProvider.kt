/*
 * Computes a centering offset as half the difference between two integer-truncated resource values
 * read from SparkScanViewResources' lazy properties.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import kotlin.jvm.functions.Function0

internal object CenterOffsetProvider : Function0<Float> {
    override fun invoke(): Float {
        // Both lazy values are cast to Number, so a non-numeric value throws ClassCastException;
        // toInt truncates before subtracting, so 40.7 counts as 40.
        val minimumHeight = (SparkScanViewResources.toastMarginLazy.value as Number).toInt()
        val pauseButtonWidth = (SparkScanViewResources.pauseButtonColorLazy.value as Number).toInt()
        // Dividing by 2f keeps the half: 41 and 24 give 17 / 2f = 8.5. The result turns negative
        // when the second value is larger, for example 24 and 40 give -8.0.
        return (minimumHeight - pauseButtonWidth) / 2f
    }
}
