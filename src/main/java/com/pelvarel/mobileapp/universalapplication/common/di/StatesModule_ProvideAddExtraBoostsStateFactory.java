/*
 * Supplies AddXtraBoostsState to the dependency graph through
 * StatesModule.provideAddExtraBoostsState(). get() reaches it only through the static provider, so
 * every request builds a fresh module and a fresh state.
 */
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
    return provideAddExtraBoostsState();
  }

  public static AddXtraBoostsState provideAddExtraBoostsState() {
    return new StatesModule().provideAddExtraBoostsState();
  }

  public static final class InstanceHolder {
  }
}
