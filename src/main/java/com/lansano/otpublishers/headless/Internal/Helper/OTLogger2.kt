// Written from its callers (the preference centre and its adapters).
package com.lansano.otpublishers.headless.Internal.Helper

import android.content.SharedPreferences
import android.util.Log
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

object OTLogger2 {
    /** The stored flag, or [default] when it is missing. */
    @JvmStatic
    fun getBoolean(default: Boolean, preferences: SharedPreferences, key: String): Boolean =
        preferences.getBoolean(key, default)

    @JvmStatic
    fun logError(message: String, error: String?, tag: String) {
        OTLogger.c(Log.ERROR, tag, "$message$error")
    }
}
