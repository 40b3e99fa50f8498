/*
 * Supplies StoreModeState through Dagger's Factory interface; get() and the static method both
 * forward to StatesModule.provideStoreModeState.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;


import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatesModule_ProvideStoreModeStateFactory implements Factory<StoreModeState> {
  @Override
  public StoreModeState get() {
    // Each call constructs its own StatesModule, so the module must stay constructible with no
    // arguments and the factory keeps no state.
    return new StatesModule().provideStoreModeState();
  }

  /**
   * Static route to the same value, usable without creating a factory instance.
   */
  public static StoreModeState provideStoreModeState() {
    return new StatesModule().provideStoreModeState();
  }

  public static final class InstanceHolder {
  }
}
