/*
 * Supplies PickupPersonContactState from its no-argument constructor inside get(), so its defaults
 * live in that class and each injection request receives a freshly built instance.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvidePickupPersonContactStateFactory implements Factory<PickupPersonContactState> {
  @Override
  public PickupPersonContactState get() {
    return new PickupPersonContactState();
  }

  public static final class InstanceHolder {
  }
}
