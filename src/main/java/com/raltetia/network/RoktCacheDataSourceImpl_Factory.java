package com.raltetia.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoktCacheDataSourceImpl_Factory implements Factory<RoktCacheDataSourceImpl> {
  private final Provider<CacheDataService> cacheDataServiceProvider;

  private final Provider<Json> jsonProvider;

  public RoktCacheDataSourceImpl_Factory(Provider<CacheDataService> cacheDataServiceProvider,
      Provider<Json> jsonProvider) {
    this.cacheDataServiceProvider = cacheDataServiceProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public RoktCacheDataSourceImpl get() {
    return new RoktCacheDataSourceImpl(cacheDataServiceProvider.get(), jsonProvider.get());
  }
}
