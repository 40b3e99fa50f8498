/*
 * Builds a RoktTimingsRepositoryImpl from a dispatcher, the network data source, a time provider
 * and the SDK config. The layout repository factory takes a RoktTimingsRepository provider, and
 * SessionStore_Factory also takes the SDK config and a time provider.
 */
package com.raltetia.data.impl.repository;

import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.core.utilities.TimeProvider;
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
public final class RoktTimingsRepositoryImpl_Factory implements Factory<RoktTimingsRepositoryImpl> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final dagger.internal.Provider<RoktNetworkDataSource> networkDataSourceProvider;

  /**
   * Despite its name, this field holds a provider of TimeProvider, not a TimeProvider itself.
   */
  public final dagger.internal.Provider<TimeProvider> timeProvider;

  public final Provider<RoktSdkConfig> sdkConfigProvider;

  public RoktTimingsRepositoryImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      dagger.internal.Provider<RoktNetworkDataSource> networkDataSourceProvider,
      dagger.internal.Provider<TimeProvider> timeProvider,
      Provider<RoktSdkConfig> sdkConfigProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.timeProvider = timeProvider;
    this.sdkConfigProvider = sdkConfigProvider;
  }

  /**
   * Lookups run in field order, and each call creates a fresh repository because the factory
   * caches nothing.
   */
  @Override
  public final RoktTimingsRepositoryImpl get() {
    return new RoktTimingsRepositoryImpl(dispatcherProvider.get(), networkDataSourceProvider.get(), timeProvider.get(), sdkConfigProvider.get());
  }
}
