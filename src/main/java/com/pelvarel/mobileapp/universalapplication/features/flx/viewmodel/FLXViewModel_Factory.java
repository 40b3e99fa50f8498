/*
 * Dagger factory type for FLXViewModel. Implementing Factory lets the component obtain instances
 * through get(), and the class holds no state.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FLXViewModel_Factory implements Factory<FLXViewModel> {
  @Override
  public final FLXViewModel get() {
    throw null;
  }
}
