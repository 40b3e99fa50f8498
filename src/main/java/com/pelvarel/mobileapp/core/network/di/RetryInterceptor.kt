package com.pelvarel.mobileapp.core.network.di

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

@Instrumented
class RetryInterceptor @Inject constructor(ioDispatcher: CoroutineDispatcher) : Interceptor {

    /**
     * A server error (5xx) is closed to free its connection, then the same request is sent once more
     * and that result is returned whatever its status. Any other answer, such as a 4xx refusal, is
     * returned as it is: sent again, the same request would only be refused again.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        if (originalResponse.code < 500) {
            return originalResponse
        }

        originalResponse.close()
        return with(chain) {
            proceed(request().newBuilder().build())
        }
    }
}
