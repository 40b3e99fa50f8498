/*
 * Adds search headers to every request that passes through this OkHttp interceptor. It copies the
 * outgoing request into a builder and blocks the calling thread until the suspending
 * SearchHeaderProvider has appended its headers. It then builds the request through New Relic's
 * OkHttp3Instrumentation and sends it on down the chain.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.di

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class SearchConstructorInterceptor @Inject constructor(
    private val headerProvider: SearchHeaderProvider
): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        // newBuilder keeps the original URL, method, body and headers, so the provider only adds
        // headers to the copy.
        val requestBuilder = originalRequest.newBuilder()

        // Get the request path
        val requestPath = originalRequest.url.encodedPath


        // Search constructor headers
        // OKClient interceptor adds the following headers:
        // constructor sessionId
        // constructor clientID
        runBlocking { headerProvider.addSearchConstructorHeaders(requestBuilder) }


        return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
    }
}
