/*
 * Supplies AddressVerificationState through Dagger's Factory interface by calling its no-argument
 * constructor, without going through StatesModule.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.AddressVerificationState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatesModule_ProvidesAddressVerificationStateFactory implements Factory<AddressVerificationState> {
  @Override
  public AddressVerificationState get() {
    // A new state object per call; whatever defaults it holds come from AddressVerificationState
    // itself.
    return new AddressVerificationState();
  }

  public static final class InstanceHolder {
  }
}
