/*
 * Holds one nullable result string, shared process-wide by this object.
 */
package com.pelvarel.mobileapp.universalapplication.common.cache

object AdyenResultsCache {
    var cachedResult: String? = null
}
