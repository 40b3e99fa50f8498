/*
 * Adds StatusIconDefaults.diameter and maxDimension, each cast to Number and truncated to Int. For
 * example, diameter 19 and maxDimension 24 give 43.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon

internal object StatusIconSpacingProvider : () -> Any? {
    override fun invoke(): Any? {
        val diameter = (StatusIconDefaults.diameter.value as Number).toInt()
        val maxDimension = (StatusIconDefaults.maxDimension.value as Number).toInt()
        return diameter + maxDimension
    }
}
