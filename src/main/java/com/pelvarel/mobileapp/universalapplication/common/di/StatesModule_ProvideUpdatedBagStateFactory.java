/*
 * Supplies UpdatedBagState through Dagger's Factory interface; get() and the static method both
 * forward to StatesModule.provideUpdatedBagState.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatesModule_ProvideUpdatedBagStateFactory implements Factory<UpdatedBagState> {
  @Override
  public UpdatedBagState get() {
    // A fresh StatesModule is created per call, so the module needs a no-argument constructor and
    // no module state carries over between calls.
    return new StatesModule().provideUpdatedBagState();
  }

  /**
   * Static route to the same value, usable without creating a factory instance.
   */
  public static UpdatedBagState provideUpdatedBagState() {
    return new StatesModule().provideUpdatedBagState();
  }

  public static final class InstanceHolder {
  }
}
