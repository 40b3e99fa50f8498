/*
 * Declares a Dagger Factory whose type parameter ties it to RemovePromoCodeBagViewModel, and
 * carries qualifier and scope metadata annotations that take no arguments.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemovePromoCodeBagViewModel_Factory implements Factory<RemovePromoCodeBagViewModel> {
  @Override
  public final RemovePromoCodeBagViewModel get() {
    throw null;
  }
}
