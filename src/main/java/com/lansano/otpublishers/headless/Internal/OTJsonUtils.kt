// Written from its callers (the vendor-details screen).
package com.lansano.otpublishers.headless.Internal

import org.json.JSONObject

object OTJsonUtils {
    /** True for a missing object and for one without keys. */
    @JvmStatic
    fun isJsonNullOrEmpty(json: JSONObject?): Boolean = json == null || json.length() == 0
}
