/*
 * Supplies StoreModePdpState through Dagger's Factory interface; both the instance get() and the
 * static method delegate to StatesModule.provideStoreModePdpState.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatesModule_ProvideStoreModePdpStateFactory implements Factory<StoreModePdpState> {
  @Override
  public StoreModePdpState get() {
    // A throwaway StatesModule is created on each call, so the module needs a no-argument
    // constructor and this factory keeps no state between calls.
    return new StatesModule().provideStoreModePdpState();
  }

  /**
   * Static route to the same value, usable without creating a factory instance.
   */
  public static StoreModePdpState provideStoreModePdpState() {
    return new StatesModule().provideStoreModePdpState();
  }

  public static final class InstanceHolder {
  }
}
