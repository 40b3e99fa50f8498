/*
 * Implements Dagger's Factory contract for ReleasesPDPViewModel, so the dependency graph goes
 * through this class's get() whenever that view model type is requested.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReleasesPDPViewModel_Factory implements Factory<ReleasesPDPViewModel> {
  @Override
  public ReleasesPDPViewModel get() {
    throw null;
  }
}
