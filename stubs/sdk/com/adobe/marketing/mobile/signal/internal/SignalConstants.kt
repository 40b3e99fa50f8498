// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core and its extensions), which
// Maven Central does not serve here. Only what the app calls. Events, identities and log lines stay in memory:
// nothing leaves the process.
package com.adobe.marketing.mobile.signal.internal

object SignalConstants {
    /** Response codes of a signal hit that was sent. */
    @JvmField
    val HTTP_SUCCESS_CODES: List<Int> = (200..299).toList()

    /** Response codes of a signal hit that is to be sent again later. */
    @JvmField
    val RECOVERABLE_ERROR_CODES: List<Int> = listOf(408, 503, 504)
}
