/*
 * Bundles what RestClientFactory.createClient needs to build a client: base URL, two interceptor
 * lists, optional converter and call adapter factories, timeouts in seconds (30 by default),
 * caching, and an optional Gson hook.
 */
package com.pelvarel.mobileapp.core.network

import com.google.gson.GsonBuilder

import okhttp3.Interceptor

import retrofit2.CallAdapter
import retrofit2.Converter

data class RestClientConfig(
    val name: String,
    val baseUrl: String,
    val interceptors: List<Interceptor>,
    val networkInterceptors: List<Interceptor>,
    val converterFactory: Converter.Factory?,
    val callAdapterFactory: CallAdapter.Factory?,
    val connectTimeoutSeconds: Long = 30,
    val readTimeoutSeconds: Long = 30,
    val writeTimeoutSeconds: Long = 30,
    val enableCache: Boolean = true,
    val cacheSize: Long = 10 * 1024 * 1024, // 10 MB
    val customGsonBuilder: ((GsonBuilder) -> GsonBuilder?)? = null
)
