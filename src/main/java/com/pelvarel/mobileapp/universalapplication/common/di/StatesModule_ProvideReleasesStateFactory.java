/*
 * Provides ReleasesState through one chain: get() calls the static provideReleasesState(), which
 * instantiates StatesModule and delegates to its method of the same name. Changing the initial
 * state means editing the module, not this factory.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideReleasesStateFactory implements Factory<ReleasesState> {
  @Override
  public ReleasesState get() {
    return provideReleasesState();
  }

  public static ReleasesState provideReleasesState() {
    return new StatesModule().provideReleasesState();
  }

  public static final class InstanceHolder {
  }
}
