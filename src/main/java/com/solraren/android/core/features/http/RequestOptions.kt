/*
 * Endpoint and header params, with fixed 1 s connect and 10 s read timeouts.
 */
package com.solraren.android.core.features.http

internal class RequestOptions(
    val endpoint: String,
    val params: Map<String, String>,
) {
    val connectTimeout: Int = 1000
    val readTimeout: Int = 10000
}
