// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core and its extensions), which
// Maven Central does not serve here. Only what the app calls. Events, identities and log lines stay in memory:
// nothing leaves the process.
package com.adobe.marketing.mobile.internal.util

import java.net.URLEncoder

object UrlEncoder {
    /** Percent-encodes [unencoded] for a URL (a space becomes %20, not +). */
    @JvmStatic
    fun urlEncode(unencoded: String?): String? =
        unencoded?.let { URLEncoder.encode(it, "UTF-8").replace("+", "%20") }
}
