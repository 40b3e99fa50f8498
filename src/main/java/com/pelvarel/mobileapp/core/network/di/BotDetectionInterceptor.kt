/*
 * Routes each request through the injected interceptor in production builds, and in other builds
 * only when the encoded path contains "fastly"; every other request proceeds unchanged.
 */
package com.pelvarel.mobileapp.core.network.di

import com.pelvarel.mobileapp.core.common.KasadaReadinessHolder
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class BotDetectionInterceptor @Inject constructor(
    private val buildConfigValues: BuildConfigValues,
    private val kasadaInterceptor: Interceptor,
    kasadaReadinessHolder: KasadaReadinessHolder
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url
        // The second clause already requires a non-production build, so the test reduces to: a
        // production build, or a path containing "fastly".
        return if (buildConfigValues.isProduction || (url.encodedPath.contains("fastly") && !buildConfigValues.isProduction)) {
            kasadaInterceptor.intercept(chain)
        } else {
            chain.proceed(chain.request())
        }

    }
}
