package com.raltetia.network;

import com.raltetia.network.api.RoktApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The api is handed over lazily, so RoktApi is built on the first request, not with the source.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.raltetia.common.api.di.RoktDispatcher")
@DaggerGenerated
public final class RoktNetworkDataSourceImpl_Factory implements Factory<RoktNetworkDataSourceImpl> {
  private final Provider<RoktApi> roktApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RoktNetworkDataSourceImpl_Factory(Provider<RoktApi> roktApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.roktApiProvider = roktApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RoktNetworkDataSourceImpl get() {
    return new RoktNetworkDataSourceImpl(ioDispatcherProvider.get(), DoubleCheck.lazy(roktApiProvider));
  }
}
