package com.pelvarel.mobileapp.core.common.sydalio

import android.annotation.SuppressLint

/**
 * Holds global flags for the localization state.
 */
@SuppressLint("StaticFieldLeak")
object LocalizationWrapper {
    /**
     * Process-wide flags; both start false at every process start.
     */
    var updating: Boolean = false
    var initialized: Boolean = false
}
