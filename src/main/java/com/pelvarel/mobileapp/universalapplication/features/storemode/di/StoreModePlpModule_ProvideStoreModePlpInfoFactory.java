package com.pelvarel.mobileapp.universalapplication.features.storemode.di;

import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the StoreModePlpInfo interface binding. It is kept apart from the factories building
 * StoreModePlpInfoImpl.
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
public final class StoreModePlpModule_ProvideStoreModePlpInfoFactory implements Factory<StoreModePlpInfo> {
  @Override
  public StoreModePlpInfo get() {
    throw null;
  }
}
