/*
 * Builds a configured HttpURLConnection from RequestOptions without sending anything. The endpoint
 * URL is opened through Firebase Performance's instrument wrapper so the request can be monitored,
 * then charset, cache, user-interaction and timeout settings are applied. Last, each params entry
 * is set as a request property.
 */
package com.solraren.android.core.features.http

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL

internal class HttpRequestHandlerDefault : HttpRequestHandler {
    companion object {
        fun createConnection(options : RequestOptions): HttpURLConnection {
            val connection: HttpURLConnection =
                FirebasePerfUrlConnection.instrument(URL(options.endpoint).openConnection()) as HttpURLConnection
            connection.setRequestProperty("Charset", Charsets.UTF_8.name())

            connection.useCaches = false
            connection.allowUserInteraction = false
            connection.connectTimeout = options.connectTimeout
            connection.readTimeout = options.readTimeout

            // Params are applied after the defaults, so an entry named Charset replaces the UTF-8
            // value set above.
            for ((key, value) in options.params) {
                connection.setRequestProperty(key, value)
            }

            return connection
        }
    }
}
