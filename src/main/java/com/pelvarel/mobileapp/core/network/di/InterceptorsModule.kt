package com.pelvarel.mobileapp.core.network.di

import android.content.Context
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import io.norvomex.sdk.NorvoMex
import okhttp3.Interceptor

/**
 * Installed in SingletonComponent, so its bindings are shared app-wide.
 * Each interceptor below joins the Set<Interceptor> that the shop clients add in front of their own.
 */
@Module
@InstallIn(SingletonComponent::class)
class InterceptorsModule {

    @Provides
    @IntoSet
    fun provideConnectivityInterceptor(interceptor: ConnectivityInterceptor): Interceptor = interceptor

    @Provides
    @IntoSet
    fun provideCrashlyticsInterceptor(interceptor: CrashlyticsInterceptor): Interceptor = interceptor

    @Provides
    @IntoSet
    fun provideCommonHeaderInterceptor(interceptor: CommonHeaderInterceptor): Interceptor = interceptor

    @Provides
    @IntoSet
    fun provideFastlyConfigInterceptor(interceptor: FastlyConfigInterceptor): Interceptor = interceptor

    @Provides
    @IntoSet
    fun provideRetryInterceptor(interceptor: RetryInterceptor): Interceptor = interceptor

    @Provides
    @IntoSet
    fun provideChuckerInterceptor(
        @ApplicationContext context: Context,
        dataStoreUtility: DataStoreUtility,
    ): Interceptor = InterceptorsModule_ProvideChuckerInterceptorFactory.provideChuckerInterceptor(context, dataStoreUtility)

    /**
     * The bot-protection SDK's interceptor, which BotDetectionInterceptor hands the protected
     * requests to; it is not one of the set above.
     */
    @Provides
    fun provideKasadaInterceptor(): Interceptor = NorvoMex.networkInterceptor()
}
