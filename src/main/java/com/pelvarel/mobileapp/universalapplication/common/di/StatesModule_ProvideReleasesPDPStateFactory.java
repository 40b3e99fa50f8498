package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasePDPLoaders;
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
    // Loaders start with both flags false; the boxed Boolean.FALSE fills an object-typed slot,
    // giving false instead of null.
    return new ReleasesPDPState(new ReleasePDPLoaders(false, false), false, false, null, null, null, null,
        Boolean.FALSE, false, null, false, false, false);
  }

  public static final class InstanceHolder {
  }
}
