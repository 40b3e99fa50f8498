/*
 * Declares the Dagger Factory for OrderDetailsViewModel, which gives the generated graph a get()
 * entry point typed to that view model.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  @Override
  public final OrderDetailsViewModel get() {
    throw null;
  }
}
