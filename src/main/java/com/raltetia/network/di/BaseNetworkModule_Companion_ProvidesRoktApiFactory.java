package com.raltetia.network.di;

import com.raltetia.network.api.RoktApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.raltetia.core.di.BaseUrl")
@DaggerGenerated
public final class BaseNetworkModule_Companion_ProvidesRoktApiFactory implements Factory<RoktApi> {
  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  public BaseNetworkModule_Companion_ProvidesRoktApiFactory(Provider<Json> jsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public RoktApi get() {
    return Preconditions.checkNotNullFromProvides(BaseNetworkModule.Companion.providesRoktApi(
        jsonProvider.get(), okHttpClientProvider.get(), baseUrlProvider.get()));
  }
}
