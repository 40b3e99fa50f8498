package com.pelvarel.mobileapp.universalapplication.features.storemode.di;

import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the StoreModeInfo interface binding. It is separate from the factories that
 * construct StoreModeInfoImpl directly.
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
public final class StoreModeConfigModule_ProvideStoreModeInfoFactory implements Factory<StoreModeInfo> {
  @Override
  public StoreModeInfo get() {
    throw null;
  }
}
