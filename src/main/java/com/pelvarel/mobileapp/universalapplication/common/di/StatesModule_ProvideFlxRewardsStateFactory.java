/*
 * Supplies FlxRewardsState by instantiating StatesModule and calling provideFlxRewardsState()
 * inside get(). No static provider method exists here, so only get() reaches this path.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxRewardsState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideFlxRewardsStateFactory implements Factory<FlxRewardsState> {
  @Override
  public FlxRewardsState get() {
    return new StatesModule().provideFlxRewardsState();
  }

  public static final class InstanceHolder {
  }
}
