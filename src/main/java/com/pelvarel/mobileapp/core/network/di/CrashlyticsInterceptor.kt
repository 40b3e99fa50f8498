/*
 * Writes a breadcrumb to the crash reporter before each request with its method and URL, and after
 * its response with the status code and message.
 */
package com.pelvarel.mobileapp.core.network.di

import com.pelvarel.mobileapp.core.common.CrashlyticsManager
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class CrashlyticsInterceptor @Inject constructor(private val crashlyticsManager: CrashlyticsManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val requestTag = "Request: ${request.method} ${request.url}"
        crashlyticsManager.log(requestTag)

        return try {
            val response = chain.proceed(request)

            val responseTag = "Response: ${response.code} ${response.message}"
            crashlyticsManager.log(responseTag)

            response
        } catch (e: Exception) {
            // Any exception from the rest of the chain is recorded and then rethrown, so the
            // caller still sees the failure and no response breadcrumb is logged.
            crashlyticsManager.recordException(e)
            throw e
        }
    }
}
