// Written from its callers (the vendor-details screen's disclosure request).
package com.lansano.otpublishers.headless.cmp.api

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.DisclosureCallback
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Puts the disclosure answer (JSON text) into [disclosureResponse]'s one slot and hands it to
 * [disclosureCallback]; an answer that is refused, empty or no JSON is logged and shows nothing.
 */
class VendorDetailCallback(
    private val disclosureResponse: Array<JSONObject?>,
    private val disclosureCallback: DisclosureCallback
) : Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        val body = response.body()
        if (!response.isSuccessful || body.isNullOrEmpty()) {
            OTLogger.h("OTCMP", "IAB Vendor Disclosure API answered ${response.code()} without a disclosure")
            return
        }
        try {
            disclosureResponse[0] = JSONObject(body)
        } catch (e: Exception) {
            OTLogger.h("OTCMP", "IAB Vendor Disclosure API answer unreadable: ${e.message}")
            return
        }
        disclosureCallback.onDisclosure(disclosureResponse[0])
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        OTLogger.h("OTCMP", "IAB Vendor Disclosure API failed: ${t.message}")
    }
}
