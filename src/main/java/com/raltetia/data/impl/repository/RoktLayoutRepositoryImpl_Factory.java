/*
 * Constructs a RoktLayoutRepositoryImpl from nine providers, the most of any factory in this
 * package. They supply a dispatcher, network and cache data sources, the domain mapper, the
 * SessionStore, the timings repository, the SDK config, a preferences utility and a time provider.
 * The timings repository is itself built from the network source, a time provider and the SDK
 * config. The event repository factory takes a RoktLayoutRepository provider.
 */
package com.raltetia.data.impl.repository;

import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.core.utilities.PreferenceUtil;
import com.raltetia.core.utilities.TimeProvider;
import com.raltetia.data.api.RoktTimingsRepository;
import com.raltetia.data.impl.repository.mapper.DomainMapper;
import com.raltetia.network.RoktCacheDataSource;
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
public final class RoktLayoutRepositoryImpl_Factory implements Factory<RoktLayoutRepositoryImpl> {
  /**
   * Dispatcher and SDK config are held as javax.inject.Provider, and the other seven as
   * dagger.internal.Provider. In every case only get() is called on them.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final dagger.internal.Provider<RoktNetworkDataSource> networkDataSourceProvider;

  public final dagger.internal.Provider<RoktCacheDataSource> cacheDataSourceProvider;

  public final dagger.internal.Provider<DomainMapper> domainMapperProvider;

  public final dagger.internal.Provider<SessionStore> sessionStoreProvider;

  public final dagger.internal.Provider<RoktTimingsRepository> timingsRepositoryProvider;

  public final Provider<RoktSdkConfig> sdkConfigProvider;

  public final dagger.internal.Provider<PreferenceUtil> preferenceUtilProvider;

  /**
   * The field is named timeProvider, but it is still a provider that yields a TimeProvider when
   * asked.
   */
  public final dagger.internal.Provider<TimeProvider> timeProvider;

  public RoktLayoutRepositoryImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      dagger.internal.Provider<RoktNetworkDataSource> networkDataSourceProvider,
      dagger.internal.Provider<RoktCacheDataSource> cacheDataSourceProvider,
      dagger.internal.Provider<DomainMapper> domainMapperProvider,
      dagger.internal.Provider<SessionStore> sessionStoreProvider,
      dagger.internal.Provider<RoktTimingsRepository> timingsRepositoryProvider,
      Provider<RoktSdkConfig> sdkConfigProvider,
      dagger.internal.Provider<PreferenceUtil> preferenceUtilProvider,
      dagger.internal.Provider<TimeProvider> timeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.domainMapperProvider = domainMapperProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.timingsRepositoryProvider = timingsRepositoryProvider;
    this.sdkConfigProvider = sdkConfigProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.timeProvider = timeProvider;
  }

  /**
   * The nine lookups run left to right, and then the constructor runs once with all nine results.
   * The arguments are positional, so they must stay in the parameter order of the
   * RoktLayoutRepositoryImpl constructor.
   */
  @Override
  public final RoktLayoutRepositoryImpl get() {
    return new RoktLayoutRepositoryImpl(dispatcherProvider.get(), networkDataSourceProvider.get(), cacheDataSourceProvider.get(), domainMapperProvider.get(), sessionStoreProvider.get(), timingsRepositoryProvider.get(), sdkConfigProvider.get(), preferenceUtilProvider.get(), timeProvider.get());
  }
}
