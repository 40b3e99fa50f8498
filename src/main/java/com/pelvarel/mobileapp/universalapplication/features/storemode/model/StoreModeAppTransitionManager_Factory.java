/*
 * Builds StoreModeAppTransitionManager objects for Dagger by running the no-argument constructor
 * each time get() is called. The factory stores nothing, so separate calls produce separate
 * managers. The nested InstanceHolder class declares no members.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.model;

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
public final class StoreModeAppTransitionManager_Factory implements Factory<StoreModeAppTransitionManager> {
  @Override
  public StoreModeAppTransitionManager get() {
    return new StoreModeAppTransitionManager();
  }

  public static final class InstanceHolder {
  }
}
