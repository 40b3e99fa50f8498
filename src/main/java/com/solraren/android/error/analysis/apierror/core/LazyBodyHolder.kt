/*
 * Defers decoding a network event's request and response bodies until first read, then caches the
 * result. Each body is parsed into a JSONBody only when under 64000 bytes; a larger body reports a
 * size level through the telemetry sender and yields null, as does an absent body.
 */
package com.solraren.android.error.analysis.apierror.core

import com.solraren.android.core.communication.error.analysis.NetworkEvent
import com.solraren.android.error.analysis.util.JSONBody

internal class LazyBodyHolder(
    event: NetworkEvent,
    telemetrySender: ApiErrorTelemetrySender
) {
    /**
     * Thread safe: all properties using LazyThreadSafetyMode.SYNCHRONIZED (already the default)
     */
    private val responseBodyString = lazy {
        // Decoded as UTF-8 by Kotlin's String(ByteArray), and reused by responseBodyJson.
        event.responseBody?.let { String(it) }
    }

    val responseBodyJson = lazy {
        event.responseBody?.let {
            if (it.size < 64000L) {
                JSONBody(responseBodyString.value)
            } else {
                // The declared responseBodySize is preferred over the byte count; 128000 against
                // 64000 gives ratio 1.0, level 2, sent once since the lazy value is cached.
                telemetrySender.reportSizeLevel(
                    "response_body_attribute_max_size_exceeded",
                    event.responseBodySize?.toLong() ?: it.size.toLong(),
                    64000L
                )
                null
            }
        }
    }

    val requestBodyJson = lazy {
        event.requestBody?.let {
            if (it.size < 64000L) {
                // Unlike the response, the request string is decoded inline and not cached on its
                // own.
                JSONBody(String(it))
            } else {
                telemetrySender.reportSizeLevel(
                    "request_body_attribute_max_size_exceeded",
                    event.requestBodySize?.toLong() ?: it.size.toLong(),
                    64000L
                )
                null
            }
        }
    }
}
