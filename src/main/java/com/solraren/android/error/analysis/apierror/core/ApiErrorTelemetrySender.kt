/*
 * Converts how far a size exceeds its limit into a level from 1 to 3 and stores it on the error
 * analysis library under the given attribute name.
 */
package com.solraren.android.error.analysis.apierror.core

import com.solraren.android.core.communication.error.ErrorAnalysisLibraryInterface

internal class ApiErrorTelemetrySender(
    private val errorAnalysisLibrary: ErrorAnalysisLibraryInterface,
) {

    fun reportSizeLevel(attributeName: String, actualSize: Long, maxSize: Long) {
        // A zero maxSize gives ratio 0 and level 1; otherwise 90000 against 64000 gives 0.40625,
        // level 2, and anything above 1.0 gives level 3.
        val ratio = if (maxSize == 0L) {
            0f
        } else {
            // 1.0 means 100% increased
            (actualSize - maxSize).toFloat() / maxSize
        }
        val level = when (ratio) {
            in lowRatioRange -> 1
            in mediumRatioRange -> 2
            else -> 3
        }
        errorAnalysisLibrary.putValue(attributeName, level)
    }

    companion object {
        val lowRatioRange = Double.NEGATIVE_INFINITY..0.4
        val mediumRatioRange = 0.4..1.0
    }
}
