/*
 * Dagger factory with no dependencies or state whose get() returns Boolean.TRUE on every call, for
 * the ReleasesPDPViewModel key module; its nested InstanceHolder class is empty.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReleasesPDPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
