package com.pelvarel.mobileapp.universalapplication.common.utils

import android.content.Context
import android.util.TypedValue

object UnitConversionUtil {
    /**
     * Converts dp (density-independent pixels) to pixels.
     */

    fun dpToPx(dp: Float, context: Context?): Float {
        // The result is capped at 2000 px. For example, 1000 dp at density 3.0 gives 3000, which
        // is returned as 2000.
        val px =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context?.resources?.displayMetrics
            )
        // limit in size
        return if (px > 2000) 2000f else px // Set a maximum limit before return
    }
}
