package com.raltetia.network.di;

import com.raltetia.network.DebugUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseNetworkModule_Companion_ProvidesDebugUtilsFactory implements Factory<DebugUtils> {
  @Override
  public DebugUtils get() {
    return Preconditions.checkNotNullFromProvides(BaseNetworkModule.Companion.providesDebugUtils());
  }
}
