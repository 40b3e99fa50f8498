/*
 * Creates a RoktDiagnosticRepositoryImpl each time get() is called, supplying a dispatcher, the
 * network data source, the domain mapper and the SessionStore. The same SessionStore type is also
 * a dependency of the event and layout repository factories, and SessionStore_Factory builds it
 * from a time provider and the SDK config.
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
public final class RoktDiagnosticRepositoryImpl_Factory implements Factory<RoktDiagnosticRepositoryImpl> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final dagger.internal.Provider<RoktNetworkDataSource> networkDataSourceProvider;

  public final dagger.internal.Provider<DomainMapper> domainMapperProvider;

  public final dagger.internal.Provider<SessionStore> sessionStoreProvider;

  public RoktDiagnosticRepositoryImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      dagger.internal.Provider<RoktNetworkDataSource> networkDataSourceProvider,
      dagger.internal.Provider<DomainMapper> domainMapperProvider,
      dagger.internal.Provider<SessionStore> sessionStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.domainMapperProvider = domainMapperProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  /**
   * Every call builds a new repository with new. Whether the four dependencies are shared
   * instances depends only on what each provider returns.
   */
  @Override
  public final RoktDiagnosticRepositoryImpl get() {
    return new RoktDiagnosticRepositoryImpl(dispatcherProvider.get(), networkDataSourceProvider.get(), domainMapperProvider.get(), sessionStoreProvider.get());
  }
}
