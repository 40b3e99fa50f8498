/*
 * Supplies StoreModePlpState through Dagger's Factory interface; get() and the static method both
 * delegate to StatesModule.provideStoreModePlpState.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;


import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatesModule_ProvideStoreModePlpStateFactory implements Factory<StoreModePlpState> {
  @Override
  public StoreModePlpState get() {
    // A new StatesModule is built per call, which works only because the module has a no-argument
    // constructor; nothing is held between calls.
    return new StatesModule().provideStoreModePlpState();
  }

  /**
   * Static route to the same value, usable without creating a factory instance.
   */
  public static StoreModePlpState provideStoreModePlpState() {
    return new StatesModule().provideStoreModePlpState();
  }

  public static final class InstanceHolder {
  }
}
