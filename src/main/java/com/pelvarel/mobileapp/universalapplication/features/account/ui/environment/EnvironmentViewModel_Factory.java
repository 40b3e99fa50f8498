/*
 * Declares the Dagger Factory type for EnvironmentViewModel, marked with Dagger's scope, qualifier
 * and generated annotations. It has no fields or injected dependencies.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnvironmentViewModel_Factory implements Factory<EnvironmentViewModel> {
  @Override
  public EnvironmentViewModel get() {
    throw null;
  }

}
