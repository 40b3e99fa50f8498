/*
 * Supplies SavedShippingAddressState through Dagger's Factory interface by calling its no-argument
 * constructor, without going through StatesModule.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatesModule_ProvidesSavedShippingStateFactory implements Factory<SavedShippingAddressState> {
  @Override
  public SavedShippingAddressState get() {
    // A new state object per call; any defaults it holds come from SavedShippingAddressState
    // itself.
    return new SavedShippingAddressState();
  }

  public static final class InstanceHolder {
  }
}
