/*
 * Supplies a StoreModeMainState through Dagger's Factory interface, building it directly instead
 * of calling a StatesModule method.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeMainState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatesModule_ProvideStoreModeMainStateFactory implements Factory<StoreModeMainState> {
  @Override
  public StoreModeMainState get() {
    // Every call returns a new instance with all five constructor flags false; the factory itself
    // caches nothing.
    return new StoreModeMainState(false, false, false, false, false);
  }

  public static final class InstanceHolder {
  }
}
