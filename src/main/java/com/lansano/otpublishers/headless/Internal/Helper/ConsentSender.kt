// Written from its callers (the TV SDK list): sends the SDK consent switched in the list.
package com.lansano.otpublishers.headless.Internal.Helper

import android.content.Context
import android.util.Log
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.json.JSONObject

class ConsentSender(private val context: Context) {
    /** Stores the switched consent of the SDKs ("sdks", each with "sdkId") of the applied purposes. */
    fun sendConsent(purposes: List<JSONObject>, sdk: OTPublishersHeadlessSDK) {
        val ids = purposes.flatMap { group ->
            val sdks = group.optJSONArray("sdks") ?: return@flatMap emptyList<String>()
            (0 until sdks.length()).mapNotNull { sdks.optJSONObject(it)?.optString("sdkId")?.takeIf(String::isNotEmpty) }
        }
        sdk.saveSDKConsent(ids)
        OTLogger.c(Log.DEBUG, "OTCMP", "SDK consent sent for ${ids.size} SDKs (${context.packageName})")
    }
}
