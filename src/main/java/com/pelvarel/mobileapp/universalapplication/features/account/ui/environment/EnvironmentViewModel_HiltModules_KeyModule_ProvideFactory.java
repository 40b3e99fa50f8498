/*
 * Implements a Dagger Factory of Boolean whose get returns Boolean.TRUE on every call and has no
 * dependencies. The nested InstanceHolder class is empty.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnvironmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
