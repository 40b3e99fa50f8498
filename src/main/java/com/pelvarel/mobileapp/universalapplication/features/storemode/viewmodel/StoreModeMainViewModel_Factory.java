/*
 * Implements Dagger's Factory interface for StoreModeMainViewModel, the interface a component uses
 * to obtain that type; the class keeps no providers or state, and get() takes no arguments.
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
public final class StoreModeMainViewModel_Factory implements Factory<StoreModeMainViewModel> {
  @Override
  public StoreModeMainViewModel get() {
    // No instance is provided here; always fails with a NullPointerException.
    throw null;
  }
}
