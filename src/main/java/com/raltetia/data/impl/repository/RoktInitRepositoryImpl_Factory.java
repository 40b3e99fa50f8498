/*
 * Builds a RoktInitRepositoryImpl from a dispatcher, the domain mapper and the network data
 * source. Each is held as a provider, so nothing is resolved until get() runs.
 */
package com.raltetia.data.impl.repository;

import com.raltetia.data.impl.repository.mapper.DomainMapper;
import com.raltetia.network.RoktNetworkDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoktInitRepositoryImpl_Factory implements Factory<RoktInitRepositoryImpl> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Here the mapper comes before the network source, unlike in the diagnostic and layout
   * factories, and get() passes them in this same order.
   */
  public final dagger.internal.Provider<DomainMapper> domainMapperProvider;

  public final dagger.internal.Provider<RoktNetworkDataSource> networkDataSourceProvider;

  public RoktInitRepositoryImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      dagger.internal.Provider<DomainMapper> domainMapperProvider,
      dagger.internal.Provider<RoktNetworkDataSource> networkDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.domainMapperProvider = domainMapperProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  /**
   * Each call makes a fresh instance from fresh provider lookups.
   */
  @Override
  public final RoktInitRepositoryImpl get() {
    return new RoktInitRepositoryImpl(dispatcherProvider.get(), domainMapperProvider.get(), networkDataSourceProvider.get());
  }
}
