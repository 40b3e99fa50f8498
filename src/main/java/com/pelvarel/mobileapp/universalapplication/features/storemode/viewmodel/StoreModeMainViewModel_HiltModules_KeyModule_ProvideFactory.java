/*
 * Supplies a Boolean through Dagger's Factory interface with no inputs or state.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel;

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
    "KotlinInternalInJava"
})
public final class StoreModeMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the shared Boolean.TRUE constant, so every call yields the same object and the value
    // true.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
