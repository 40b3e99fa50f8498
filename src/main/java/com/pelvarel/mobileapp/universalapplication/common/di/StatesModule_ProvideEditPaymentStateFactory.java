/*
 * Provides EditPaymentState through two entry points, get() and the static
 * provideEditPaymentState(). Only the static method builds the value, and each call yields a new
 * instance.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails;
import com.pelvarel.mobileapp.universalapplication.features.payment.state.EditPaymentState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideEditPaymentStateFactory implements Factory<EditPaymentState> {
  @Override
  public EditPaymentState get() {
    return provideEditPaymentState();
  }

  public static EditPaymentState provideEditPaymentState() {
    // Five false flags and four nulls precede a newly constructed CardDataDetails, so the
    // card-details argument is a non-null object.
    return new EditPaymentState(false, false, false, false, false, null, null, null, null, new CardDataDetails());
  }

  public static final class InstanceHolder {
  }
}
