/*
 * Supplies the one app-wide OkHttpClient to Hilt's singleton component. It hands the injected
 * interceptor set, the session interceptor and the referee manager to the static builder in
 * NetworkModule_ProvideOkHttpClientFactory.
 */
package com.pelvarel.mobileapp.core.network.di

import com.google.common.collect.ImmutableSet
import com.pelvarel.mobileapp.core.common.referee.RefereeManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * The injected set is copied into an ImmutableSet because the builder requires that type;
     * Guava keeps the set's iteration order.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        interceptors: Set<@JvmSuppressWildcards Interceptor>,
        sessionInterceptor: SessionInterceptor,
        refereeManager: RefereeManager,
    ): OkHttpClient = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
        ImmutableSet.copyOf(interceptors), sessionInterceptor, refereeManager
    )
}
