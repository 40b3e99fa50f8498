/*
 * Implements Dagger's Factory for OrderConfirmedViewModel; its get never returns an instance,
 * because throwing null raises a NullPointerException.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderConfirmedViewModel_Factory implements Factory<OrderConfirmedViewModel> {
  @Override
  public final OrderConfirmedViewModel get() {
    throw null;
  }
}
