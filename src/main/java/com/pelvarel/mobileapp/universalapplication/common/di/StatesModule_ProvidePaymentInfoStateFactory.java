/*
 * Supplies PaymentInfoState via its no-argument constructor, leaving every initial value to that
 * class; get() builds a separate instance on each call.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.payment.state.PaymentInfoState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvidePaymentInfoStateFactory implements Factory<PaymentInfoState> {
  @Override
  public PaymentInfoState get() {
    return new PaymentInfoState();
  }

  public static final class InstanceHolder {
  }
}
