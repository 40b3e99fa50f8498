package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxRewardsState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideFlxRewardsStateFactory implements Factory<FlxRewardsState> {
  @Override
  public FlxRewardsState get() {
    // Empty immutable list and empty string rather than null; three false flags and a null last
    // value follow.
    return new FlxRewardsState(EmptyList.INSTANCE, "", false, false, false, null);
  }

  public static final class InstanceHolder {
  }
}
