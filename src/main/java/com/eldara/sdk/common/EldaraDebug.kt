package com.eldara.sdk.common

import android.util.Log

/**
 * The SDK's log: errors go to logcat under one tag while logging is enabled.
 */
object EldaraDebug {
    private const val TAG = "EldaraSDK"

    @Volatile
    var loggingEnabled: Boolean = true

    fun error(message: String) {
        if (loggingEnabled) Log.e(TAG, message)
    }
}
