// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.Internal.Log

import android.util.Log

/** The SDK's log: [c] writes at an android.util.Log level, [h] at warning level. */
object OTLogger {
    @JvmStatic
    fun c(level: Int, tag: String, message: String) {
        Log.println(level, tag, message)
    }

    @JvmStatic
    fun h(tag: String, message: String) {
        Log.w(tag, message)
    }
}
