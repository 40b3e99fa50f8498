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
}
