/*
 * A Dagger factory for Boolean whose get always returns Boolean.TRUE and needs no dependencies.
 * The nested InstanceHolder class has an empty body.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
