/*
 * Dagger factory that supplies the Boolean binding for KeyModule. Each call to get returns
 * Boolean.TRUE, and the nested InstanceHolder has no members.
 */
package com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
