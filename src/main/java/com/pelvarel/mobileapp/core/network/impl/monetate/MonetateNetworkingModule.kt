/*
 * Wires the Monetate client into the graph. The companion adds the client to the set of ApiClient
 * instances. The three @Binds map each provider interface under the @Monetate qualifier to its
 * implementation, and MonetateApiClient's qualified constructor parameters resolve to these.
 */
package com.pelvarel.mobileapp.core.network.impl.monetate

import com.pelvarel.mobileapp.core.network.CallAdapterProvider
import com.pelvarel.mobileapp.core.network.ConverterFactoryProvider
import com.pelvarel.mobileapp.core.network.InterceptorProvider
import dagger.Binds
import com.pelvarel.mobileapp.core.network.ApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class MonetateNetworkingModule {
    companion object {
        /** RestApiImpl picks this client for requests of its request type. */
        @Provides
        @IntoSet
        fun provideMonetateApiClient(apiClient: MonetateApiClient): ApiClient = apiClient
    }

    @Singleton
    @Binds
    @Monetate
    abstract fun bindMonetateConverterFactoryProvider(
        converterFactoryProvider: MonetateConverterFactoryProvider,
    ): ConverterFactoryProvider

    @Singleton
    @Binds
    @Monetate
    abstract fun bindMonetateCallAdapterProvider(
        callAdapterProvider: MonetateCallAdapterProvider,
    ): CallAdapterProvider

    @Singleton
    @Binds
    @Monetate
    abstract fun bindMonetateInterceptorProvider(
        interceptorProvider: MonetateInterceptorProvider,
    ): InterceptorProvider
}
