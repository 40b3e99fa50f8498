/*
 * Builds the starting ConfirmYourAccountState for injection from five false flags and then two
 * null references, constructed inline rather than through StatesModule.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.state.ConfirmYourAccountState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideConfirmYourAccountStateFactory implements Factory<ConfirmYourAccountState> {
  @Override
  public ConfirmYourAccountState get() {
    // A new object is made per call, so no two get() results are the same instance.
    return new ConfirmYourAccountState(false, false, false, false, false, null, null);
  }

  public static final class InstanceHolder {
  }
}
