package com.pelvarel.mobileapp.universalapplication.features.storemode.di;

import com.pelvarel.mobileapp.analyticsmanager.StoreModeInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the StoreModeInfoProvider binding from StoreModeConfigModule. No scope is recorded,
 * so each request calls get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StoreModeConfigModule_ProvideStoreModeInfoProviderFactory implements Factory<StoreModeInfoProvider> {
  @Override
  public StoreModeInfoProvider get() {
    throw null;
  }
}
