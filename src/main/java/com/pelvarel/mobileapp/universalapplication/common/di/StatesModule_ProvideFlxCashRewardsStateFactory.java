/*
 * Supplies an initial FlxCashRewardsState built inline, a new object on every call. Its arguments
 * are an empty list and an empty string, then four false flags, a null, a false and two trailing
 * nulls.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxCashRewardsState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideFlxCashRewardsStateFactory implements Factory<FlxCashRewardsState> {
  @Override
  public FlxCashRewardsState get() {
    return new FlxCashRewardsState(EmptyList.INSTANCE, "", false, false, false, false, null, false, null, null);
  }

  public static final class InstanceHolder {
  }
}
