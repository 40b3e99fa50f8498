/*
 * Declares a Dagger Factory whose type parameter ties it to PromoCodeBagViewModel, with qualifier
 * and scope metadata annotations that take no arguments.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromoCodeBagViewModel_Factory implements Factory<PromoCodeBagViewModel> {
  @Override
  public final PromoCodeBagViewModel get() {
    throw null;
  }
}
