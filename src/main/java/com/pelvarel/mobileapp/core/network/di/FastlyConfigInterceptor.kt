/*
 * Sends requests whose encoded path contains "fastly" to another host: the host of
 * fastlyQaNaBaseUrl outside production, or a fixed store host in production. Only the host
 * changes; the scheme, port, path and query of the original URL stay. Every request, redirected or
 * not, is rebuilt through OkHttp3Instrumentation.build before proceeding.
 */
package com.pelvarel.mobileapp.core.network.di

import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class FastlyConfigInterceptor @Inject constructor(private val buildConfigValues: BuildConfigValues) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var newUrl: HttpUrl = request.url
        val encodedPath = request.url.encodedPath
        if (encodedPath.contains("fastly")) {
            newUrl = if (!buildConfigValues.isProduction) {
                val newBaseUrl =
                    buildConfigValues.fastlyQaNaBaseUrl.toHttpUrl()
                request.url.newBuilder().host(newBaseUrl.host).build()
            } else {
                val newBaseUrl =
                    "https://www.store.example".toHttpUrl()
                request.url.newBuilder().host(newBaseUrl.host).build()
            }
        }
        val newRequest = request.newBuilder()
            .url(newUrl)
        return chain.proceed(OkHttp3Instrumentation.build(newRequest))
    }
}
