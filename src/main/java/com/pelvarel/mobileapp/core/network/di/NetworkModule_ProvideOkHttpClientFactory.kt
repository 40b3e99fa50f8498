/*
 * Builds the shared OkHttpClient in a fixed order: timeouts first, then the session interceptor, a
 * JsonPInterceptor and each injected interceptor. Last, it optionally trusts user-installed
 * certificates, depending on the referee state. That state is read synchronously, so the thread
 * that first injects the client blocks until getRefereeState returns.
 */
package com.pelvarel.mobileapp.core.network.di

import com.pelvarel.mobileapp.core.common.referee.RefereeManager
import com.pelvarel.mobileapp.core.network.extensions.trustUserCertificates
import com.google.common.collect.ImmutableSet
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideOkHttpClientFactory : Factory<OkHttpClient> {
    override fun get(): OkHttpClient = throw NullPointerException()

    companion object {
        @JvmStatic
        fun provideOkHttpClient(
            interceptors: ImmutableSet<Interceptor>,
            sessionInterceptor: SessionInterceptor,
            refereeManager: RefereeManager
        ): OkHttpClient {
            // OkHttp runs application interceptors in the order they are added, so the session
            // interceptor sees each request first. callTimeout caps the whole call at 30 s, while
            // a single read may wait up to 60 s.
            val builder = OkHttpClient.Builder()
                .callTimeout(30L, TimeUnit.SECONDS)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(sessionInterceptor)
                .addInterceptor(JsonPInterceptor())
            interceptors.forEach { interceptor ->
                builder.addInterceptor(interceptor)
            }
            // The referee state decides whether user-installed certificates are trusted
            val refereeState = runBlocking(EmptyCoroutineContext) {
                // runBlocking with an empty context runs the suspend call on the calling thread
                // and waits for it; if the call throws, no client is built.
                refereeManager.getRefereeState()
            }
            // When this is false, the builder keeps OkHttp's default platform trust.
            if (refereeState.shouldTrustUserCertificates()) {
                builder.trustUserCertificates()
            }
            return Preconditions.checkNotNullFromProvides(builder.build())
        }
    }
}
