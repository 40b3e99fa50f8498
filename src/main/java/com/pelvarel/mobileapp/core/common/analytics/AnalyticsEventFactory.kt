/*
 * Packs a force flag, a source and error details into an Android Bundle for an analytics event.
 */
package com.pelvarel.mobileapp.core.common.analytics

import android.os.Bundle

object AnalyticsEventFactory {

    fun createEventBundle(
        force: Boolean,
        source: String?,
        errorCode: Int?,
        errorMessage: String?,
    ): Bundle {
        return Bundle().apply {
            putBoolean("force", force)
            putString("source", source)
            // The error_code key is left out when the code is null, but null source and message
            // strings are still put.
            errorCode?.let { putInt("error_code", it) }
            putString("error_message", errorMessage)
        }
    }
}
