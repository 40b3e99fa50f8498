package com.pelvarel.mobileapp.core.utils

import android.content.Context
import android.util.TypedValue

/**
 * dp to pixel conversion for the older screens.
 */
object UnitConversionUtil {

    /**
     * The pixels that dp density-independent pixels take on this device's screen.
     */
    fun getPixelsFromDPs(context: Context, dp: Float): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /**
     * The pixels that dp density-independent pixels take on this device's screen, at most
     * maxPixels (image requests ask for no more than that).
     */
    fun getPixelsFromDPs(context: Context, dp: Int, maxPixels: Float): Float =
            getPixelsFromDPs(context, dp.toFloat()).coerceAtMost(maxPixels)
}
