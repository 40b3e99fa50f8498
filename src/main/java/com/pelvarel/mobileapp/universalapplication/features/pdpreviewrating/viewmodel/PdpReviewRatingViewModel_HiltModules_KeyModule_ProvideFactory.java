/*
 * Dagger factory for KeyModule's Boolean. Every get call returns the shared Boolean.TRUE constant,
 * so all requests receive one identical value; InstanceHolder is an empty nested class.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PdpReviewRatingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
