/*
 * Wires the PelvaRel client into the graph. The companion adds the client to the set of ApiClient
 * instances. The three @Binds map each provider interface under the @PelvaRel qualifier to its
 * implementation, and PelvaRelApiClient's qualified constructor parameters resolve to these.
 */
package com.pelvarel.mobileapp.core.network.impl.pelvarel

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
internal abstract class PelvaRelNetworkingModule {
    companion object {
        /** RestApiImpl picks this client for requests of its request type. */
        @Provides
        @IntoSet
        fun providePelvaRelApiClient(apiClient: PelvaRelApiClient): ApiClient = apiClient
    }

    @Singleton
    @Binds
    @PelvaRel
    abstract fun bindPelvaRelConverterFactoryProvider(
        converterFactoryProvider: PelvaRelConverterFactoryProvider,
    ): ConverterFactoryProvider

    @Singleton
    @Binds
    @PelvaRel
    abstract fun bindPelvaRelCallAdapterProvider(
        callAdapterProvider: PelvaRelCallAdapterProvider,
    ): CallAdapterProvider

    @Singleton
    @Binds
    @PelvaRel
    abstract fun bindPelvaRelInterceptorProvider(
        interceptorProvider: PelvaRelInterceptorProvider,
    ): InterceptorProvider
}
