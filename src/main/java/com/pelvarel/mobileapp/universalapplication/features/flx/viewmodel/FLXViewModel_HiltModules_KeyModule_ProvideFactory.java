/*
 * Dagger factory of Boolean values. get() hands back the shared Boolean.TRUE instance on every
 * call and reads no state. InstanceHolder is an empty nested class.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FLXViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
