// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core and its extensions), which
// Maven Central does not serve here. Only what the app calls. Events, identities and log lines stay in memory:
// nothing leaves the process.
package com.adobe.marketing.mobile.services

import java.io.InputStream

interface HttpConnecting {
    fun getInputStream(): InputStream?
    fun getErrorStream(): InputStream?
    fun getResponseCode(): Int
    fun getResponseMessage(): String?
    fun getResponsePropertyValue(responsePropertyKey: String): String?
    fun close()
}

fun interface NetworkCallback {
    fun call(connection: HttpConnecting?)
}

enum class HttpMethod { GET, POST }

class NetworkRequest(
    val url: String,
    val method: HttpMethod,
    val body: ByteArray?,
    val headers: Map<String, String>?,
    val connectTimeout: Int,
    val readTimeout: Int,
)

/** Tells a hit queue whether a hit is done with (true) or is to be retried later (false). */
fun interface HitProcessingResult {
    fun complete(result: Boolean)
}
