package com.raltetia.network.di;

import android.content.Context;
import com.raltetia.core.models.PartnerAppConfig;
import com.raltetia.network.DebugUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseNetworkModule_Companion_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<PartnerAppConfig> partnerAppConfigProvider;

  private final Provider<DebugUtils> debugUtilsProvider;

  private final Provider<Context> contextProvider;

  public BaseNetworkModule_Companion_ProvidesOkHttpClientFactory(
      Provider<PartnerAppConfig> partnerAppConfigProvider, Provider<DebugUtils> debugUtilsProvider,
      Provider<Context> contextProvider) {
    this.partnerAppConfigProvider = partnerAppConfigProvider;
    this.debugUtilsProvider = debugUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNullFromProvides(BaseNetworkModule.Companion.providesOkHttpClient(
        partnerAppConfigProvider.get(), debugUtilsProvider.get(), contextProvider.get()));
  }
}
