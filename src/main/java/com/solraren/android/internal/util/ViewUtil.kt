/*
 * Holds small view helpers: a density-based integer conversion that tolerates a null context, and
 * a function object that orders pairs by their Int second value.
 */
package com.solraren.android.internal.util

import android.content.Context
import android.util.DisplayMetrics
import com.solraren.android.core.features.logging.Logger

internal class ViewUtil {
    val logger = Logger("ViewUtil")

    object DensityConverter {
        fun dpToPx(dp: Int, context: Context?): Int {
            val displayMetrics = context?.resources?.displayMetrics
            // With a null context or no metrics, the default density makes the ratio 1, so for
            // example dp 12 returns 12.
            val densityDpi = displayMetrics?.densityDpi ?: DisplayMetrics.DENSITY_DEFAULT
            return (dp / (densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT) + 0.5f).toInt()
        }
    }

    // Orders pairs by their second value, highest first.
    object DescendingPairComparator : (Pair<*, Int>, Pair<*, Int>) -> Int {
        override fun invoke(a: Pair<*, Int>, b: Pair<*, Int>): Int = b.second.compareTo(a.second)
    }
}
