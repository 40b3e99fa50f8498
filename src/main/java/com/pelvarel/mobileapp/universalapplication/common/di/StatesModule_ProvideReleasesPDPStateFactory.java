/*
 * Provides ReleasesPDPState: get() forwards to the static provideReleasesPDPState(), which builds
 * a new StatesModule and returns its provideReleasesPDPState(). The module holds the defaults, and
 * every call creates both objects anew.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideReleasesPDPStateFactory implements Factory<ReleasesPDPState> {
  @Override
  public ReleasesPDPState get() {
    return provideReleasesPDPState();
  }

  public static ReleasesPDPState provideReleasesPDPState() {
    return new StatesModule().provideReleasesPDPState();
  }

  public static final class InstanceHolder {
  }
}
