/*
 * Assembles the PelvaRel client's interceptor list: every interceptor in the injected multibound
 * set, followed by a fixed tail of four.
 */
package com.pelvarel.mobileapp.core.network.impl.pelvarel

import com.pelvarel.mobileapp.core.network.InterceptorProvider
import com.pelvarel.mobileapp.core.network.di.BotDetectionInterceptor
import com.pelvarel.mobileapp.core.network.di.JsonPInterceptor
import com.pelvarel.mobileapp.core.network.di.SessionInterceptor
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

internal class PelvaRelInterceptorProvider @Inject constructor(
    private val interceptorSet: Set<@JvmSuppressWildcards Interceptor>,
    private val sessionInterceptor: SessionInterceptor,
    private val botDetectionInterceptor: BotDetectionInterceptor,
) : InterceptorProvider {
    /**
     * The tail order after the set's members is session, silent logger, JSONP, then bot detection.
     * OkHttp runs interceptors in list order, so reordering changes what each one sees. The logger
     * and JsonPInterceptor are new instances on every read, while the injected ones are reused.
     */
    override val interceptors: List<Interceptor>
        get() = interceptorSet.toList() + listOf(
            sessionInterceptor,
            HttpLoggingInterceptor().apply {
                // Level NONE keeps the logger in the chain but makes it write nothing.
                level = HttpLoggingInterceptor.Level.NONE
            },
            JsonPInterceptor(),
            botDetectionInterceptor,
        )
}
