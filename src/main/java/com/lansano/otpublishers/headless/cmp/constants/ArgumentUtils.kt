// Written from its callers (the illustrations list).
package com.lansano.otpublishers.headless.cmp.constants

import com.lansano.otpublishers.headless.Internal.Log.OTLogger

object ArgumentUtils {
    /** True when [value] is there; a missing one is logged under its [name] and the caller carries on without it. */
    @JvmStatic
    fun validateArgument(value: Any?, name: String): Boolean {
        if (value == null) OTLogger.h("OTArgumentUtils", "$name is missing")
        return value != null
    }
}
