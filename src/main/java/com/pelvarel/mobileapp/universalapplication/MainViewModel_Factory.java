/*
 * Dagger-generated Factory type for MainViewModel, implementing the Factory contract through a
 * single get method.
 */
package com.pelvarel.mobileapp.universalapplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  @Override
  public MainViewModel get() {
    throw null;
  }

}
