/*
 * Supplies the interceptor list for the Monetate client's config, and each read of the getter
 * builds a new list.
 */
package com.pelvarel.mobileapp.core.network.impl.monetate

import com.pelvarel.mobileapp.core.network.InterceptorProvider
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

internal class MonetateInterceptorProvider @Inject constructor() : InterceptorProvider {
    override val interceptors: List<Interceptor>
        get() = listOf(
            HttpLoggingInterceptor().apply {
                // Level NONE keeps the logger in the chain but makes it write nothing.
                level = HttpLoggingInterceptor.Level.NONE
            },
        )
}
