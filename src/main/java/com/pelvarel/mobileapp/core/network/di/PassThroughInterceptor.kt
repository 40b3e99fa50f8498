package com.pelvarel.mobileapp.core.network.di

import okhttp3.Interceptor
import okhttp3.Response

/**
 * This interceptor doesn't do anything; it passes the request through unchanged.
 */
class PassThroughInterceptor : Interceptor {
    /**
     * A no-op for places where an Interceptor is required.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
