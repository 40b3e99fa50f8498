/*
 * Builds the Hilt singleton graph for session networking, where SessionRepositoryImpl wraps
 * SessionApi, which the named session Retrofit creates. That Retrofit combines the named session
 * OkHttp client, the JSON converter factory and NetworkCallAdapterFactory. Every request on that
 * client passes the connectivity, bot detection and Crashlytics interceptors, then gets common
 * headers and session tokens attached last. None of the providers has a scope annotation, so
 * Dagger builds a fresh instance for each injection, and each new client and Retrofit rereads the
 * referee state and the current environment.
 */
package com.pelvarel.mobileapp.core.network.session.di

import android.content.Context
import com.pelvarel.mobileapp.core.common.CrashlyticsManager
import com.pelvarel.mobileapp.core.common.KasadaReadinessHolder
import com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider
import com.pelvarel.mobileapp.core.common.referee.RefereeManager
import com.pelvarel.mobileapp.core.common.referee.model.RefereeState
import com.pelvarel.mobileapp.core.network.di.BotDetectionInterceptor
import com.pelvarel.mobileapp.core.network.di.CommonHeadersProvider
import com.pelvarel.mobileapp.core.network.di.ConnectivityInterceptor
import com.pelvarel.mobileapp.core.network.adapter.NetworkCallAdapterFactory
import com.pelvarel.mobileapp.core.network.di.CrashlyticsInterceptor
import com.pelvarel.mobileapp.core.network.extensions.trustUserCertificates
import com.pelvarel.mobileapp.core.network.session.respository.SessionRepository
import com.pelvarel.mobileapp.core.network.session.respository.SessionRepositoryImpl
import com.pelvarel.mobileapp.core.network.session.service.SessionApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object SessionModule {
    @Provides
    @Named(NetworkConstants.SESSION_OKHTTP_CLIENT)
    fun provideSessionOkHttpClient(
        @ApplicationContext context: Context,
        refereeManager: RefereeManager,
        connectivityDataManager: ConnectivityDataManager,
        crashlyticsManager: CrashlyticsManager,
        commonHeadersProvider: CommonHeadersProvider,
        buildConfigValues: BuildConfigValues,
        kasadaInterceptor: Interceptor,
        kasadaReadinessHolder: KasadaReadinessHolder,
        @DispatcherModule.IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): OkHttpClient {
        // Application interceptors run in the order they are added, so the connectivity, bot
        // detection and Crashlytics interceptors see each request before the common headers and
        // session tokens are attached.
        val builder = OkHttpClient.Builder()
            .callTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .apply {
                //CONNECTIVITY
                addInterceptor(ConnectivityInterceptor(context, connectivityDataManager))
                //BOT
                addInterceptor(BotDetectionInterceptor(buildConfigValues, kasadaInterceptor, kasadaReadinessHolder))
                //CRASHLYTICS
                addInterceptor(CrashlyticsInterceptor(crashlyticsManager))
                //COMMON HEADERS
                addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val originalRequest = chain.request()
                        // Only the encoded path, without host or query, is passed to the header
                        // provider along with the builder.
                        val url = originalRequest.url.encodedPath
                        val requestBuilder = originalRequest.newBuilder()
                        // The builder is changed in place, so the common headers and the session
                        // tokens below collect on the same request copy.
                        commonHeadersProvider.addCommonHeaders(requestBuilder, url)
                        // Injecting session tokens, blocking on the IO dispatcher
                        runBlocking(ioDispatcher) {
                            // This blocks the OkHttp calling thread until the token step finishes
                            // on the IO dispatcher, so the request is never built before its
                            // tokens are on it.
                            commonHeadersProvider.addSessionTokens(requestBuilder, url)
                        }
                        // The rebuilt request is forwarded, and the original one is no longer used
                        // past this point.
                        return chain.proceed(requestBuilder.build())
                    }
                })
            }
        // This is blocking, use EmptyCoroutineContext to run on current thread, which avoids switching dispatchers.
        val refereeState: RefereeState = runBlocking(EmptyCoroutineContext) { refereeManager.getRefereeState() }
        // The referee state is read once while the client is being provided, so the certificate
        // trust choice stays fixed for the life of this client instance.
        if (refereeState.shouldTrustUserCertificates()) {
            builder.trustUserCertificates()
        }

        return builder.build()
    }

    /**
     * Unknown keys are skipped, malformed values read leniently and defaults written out.
     */
    @Provides
    fun provideSessionJson(): Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
    }

    /**
     * Request and response bodies are handled by the Json instance from provideSessionJson, and
     * request bodies are sent with the application/json media type.
     */
    @Provides
    fun provideSessionConverterFactory(json: Json): Converter.Factory =
        json.asConverterFactory("application/json".toMediaType())

    @Provides
    fun provideSessionCallAdapterFactory(): CallAdapter.Factory = NetworkCallAdapterFactory()

    /**
     * The session calls go to the current environment's base URL through the session client.
     */
    @Provides
    @Named(NetworkConstants.SESSION_RETROFIT)
    fun provideSessionRetrofit(
        environmentProvider: EnvironmentProvider,
        @Named(NetworkConstants.SESSION_OKHTTP_CLIENT) okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(environmentProvider.getCurrentEnvironment().baseUrl)
        .client(okHttpClient)
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(callAdapterFactory)
        .build()

    /**
     * Retrofit creates a runtime proxy whose methods run calls through the session Retrofit's
     * client, converter and call adapter.
     */
    @Provides
    fun provideSessionApiService(@Named(NetworkConstants.SESSION_RETROFIT) retrofit: Retrofit): SessionApi =
        retrofit.create(SessionApi::class.java)

    /**
     * The repository receives the same IO dispatcher qualifier that the session client uses for
     * token injection.
     */
    @Provides
    fun provideSessionApiRepository(
        @DispatcherModule.IoDispatcher ioDispatcher: CoroutineDispatcher,
        sessionApi: SessionApi,
    ): SessionRepository = SessionRepositoryImpl(ioDispatcher, sessionApi)
}
