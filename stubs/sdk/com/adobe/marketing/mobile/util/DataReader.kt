// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core and its extensions), which
// Maven Central does not serve here. Only what the app calls. Events, identities and log lines stay in memory:
// nothing leaves the process.
package com.adobe.marketing.mobile.util

object DataReader {
    /** The String under [key] in [map], or [fallback] when the map, the key or a String value is missing. */
    @JvmStatic
    fun optString(map: Map<String, Any?>?, key: String?, fallback: String?): String? =
        map?.get(key) as? String ?: fallback
}
