/*
 * Turns the Adobe Identity call that appends visitor info to a URL into a Flow<String>. The flow
 * emits the appended URL, or the original URL when the callback receives null or reports failure.
 */
package com.pelvarel.mobileapp.universalapplication.common.utils

import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.Identity
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class UrlModifier @Inject constructor() {
    /** The URL with the visitor info appended, see [redirectUrlToAdobe]. */
    fun redirectUrl(url: String): Flow<String> = redirectUrlToAdobe(url)

    companion object {
        fun redirectUrlToAdobe(url: String): Flow<String> = channelFlow {
            val adobeCallbackWithError = object : AdobeCallbackWithError<String?> {
                override fun call(value: String?) {
                    // A null value falls through to the run branch and sends the unmodified url.
                    value?.apply { trySend(value) }
                        ?: run { trySend(url) }
                }

                override fun fail(error: AdobeError?) {
                    trySend(url)
                }

            }
            Identity.appendVisitorInfoForURL(
                url,
                adobeCallbackWithError
            )
            // awaitClose keeps the channelFlow open until the asynchronous callback can send.
            // Since nothing closes the channel afterwards, a collector must stop on its own, for
            // example with first().
            awaitClose()
        }
    }
}
