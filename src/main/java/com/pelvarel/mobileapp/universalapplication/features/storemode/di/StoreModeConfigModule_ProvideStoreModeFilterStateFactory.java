/*
 * Provides StoreModeFilterState for Dagger by running its no-argument constructor whenever get()
 * is called. The factory holds no reference to earlier results, so every call hands out a fresh
 * state object. The nested InstanceHolder class is empty.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.di;

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeFilterState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class StoreModeConfigModule_ProvideStoreModeFilterStateFactory implements Factory<StoreModeFilterState> {
  @Override
  public StoreModeFilterState get() {
    return new StoreModeFilterState();
  }

  public static final class InstanceHolder {
  }
}
