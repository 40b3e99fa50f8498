package com.pelvarel.mobileapp.core.utils

import android.app.Activity
import com.pelvarel.mobileapp.core.common.hideKeyboard as hideActivityKeyboard

object KeyboardUtil {

    /**
     * Hides the soft keyboard the activity's focused view (else its window) holds open.
     */
    fun hideKeyboard(activity: Activity?) {
        activity?.let(::hideActivityKeyboard)
    }
}
