package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideAddExtraBoostsStateFactory implements Factory<AddXtraBoostsState> {
  @Override
  public AddXtraBoostsState get() {
    // Fresh state on each call; the nine arguments are positional, so their order must follow the
    // constructor.
    return new AddXtraBoostsState(false, false, null, null, null, false, 0, null, false);
  }

  public static final class InstanceHolder {
  }
}
