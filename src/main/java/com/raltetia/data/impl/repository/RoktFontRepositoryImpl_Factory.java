/*
 * Produces a RoktFontRepositoryImpl from a single dependency, the network data source, which is
 * resolved when get() is called rather than when the factory is built.
 */
package com.raltetia.data.impl.repository;

import com.raltetia.network.RoktNetworkDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoktFontRepositoryImpl_Factory implements Factory<RoktFontRepositoryImpl> {
  public final Provider<RoktNetworkDataSource> networkDataSourceProvider;

  public RoktFontRepositoryImpl_Factory(Provider<RoktNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  /**
   * Returns a new repository on each call, and this factory caches no instance.
   */
  @Override
  public final RoktFontRepositoryImpl get() {
    return new RoktFontRepositoryImpl(networkDataSourceProvider.get());
  }
}
