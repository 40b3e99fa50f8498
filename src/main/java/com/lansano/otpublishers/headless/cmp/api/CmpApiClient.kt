// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.cmp.api

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.UI.UIProperty.PcDataLoader
import org.json.JSONException

/** Fetches the consent data into the SDK's store and answers [CmpApiCallback]. */
class CmpApiClient(private val context: Context) {
    fun fetchData(context: Context, owner: LifecycleOwner, callback: CmpApiCallback) {
        try {
            PcDataLoader(context).load()
            callback.onSuccess(OTResponse("OT_SUCCESS", 200, "Consent data loaded from ${callback.url}", null))
        } catch (e: JSONException) {
            callback.onFailure(OTResponse("OT_ERROR", 500, "Consent data unreadable: ${e.message}", null))
        }
    }
}
