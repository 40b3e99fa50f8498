/*
 * A MembersInjector for OrderConfirmedViewModel whose injectMembers leaves the given instance
 * unchanged, so no fields or methods receive values through it.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OrderConfirmedViewModel_MembersInjector implements MembersInjector<OrderConfirmedViewModel> {
  public OrderConfirmedViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(OrderConfirmedViewModel instance) {
  }
}
