/*
 * Assembles a RoktEventRepositoryImpl from seven providers, including the diagnostic and layout
 * repositories, whose implementations are built by sibling factories in this package. Building it
 * also resolves the network source, the mapper and the SessionStore. Both signal repository
 * factories take a RoktEventRepository provider.
 */
package com.raltetia.data.impl.repository;

import com.raltetia.data.api.RoktDiagnosticRepository;
import com.raltetia.data.api.RoktLayoutRepository;
import com.raltetia.data.impl.repository.mapper.DomainMapper;
import com.raltetia.network.RoktNetworkDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoktEventRepositoryImpl_Factory implements Factory<RoktEventRepositoryImpl> {
  /**
   * Only the dispatcher is held as javax.inject.Provider, while the other six use
   * dagger.internal.Provider. All seven are used only through get().
   */
  public final Provider<CoroutineScope> scopeProvider;

  public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<RoktNetworkDataSource> networkDataSourceProvider;

  public final Provider<RoktDiagnosticRepository> diagnosticRepositoryProvider;

  public final Provider<RoktLayoutRepository> layoutRepositoryProvider;

  public final Provider<DomainMapper> domainMapperProvider;

  public final Provider<SessionStore> sessionStoreProvider;

  public RoktEventRepositoryImpl_Factory(Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RoktNetworkDataSource> networkDataSourceProvider,
      Provider<RoktDiagnosticRepository> diagnosticRepositoryProvider,
      Provider<RoktLayoutRepository> layoutRepositoryProvider,
      Provider<DomainMapper> domainMapperProvider,
      Provider<SessionStore> sessionStoreProvider) {
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.diagnosticRepositoryProvider = diagnosticRepositoryProvider;
    this.layoutRepositoryProvider = layoutRepositoryProvider;
    this.domainMapperProvider = domainMapperProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  /**
   * The seven get() calls run left to right before the constructor runs. If any provider throws,
   * no repository is created and the providers after it are not queried.
   */
  @Override
  public final RoktEventRepositoryImpl get() {
    return new RoktEventRepositoryImpl(scopeProvider.get(), dispatcherProvider.get(), networkDataSourceProvider.get(), diagnosticRepositoryProvider.get(), layoutRepositoryProvider.get(), domainMapperProvider.get(), sessionStoreProvider.get());
  }
}
