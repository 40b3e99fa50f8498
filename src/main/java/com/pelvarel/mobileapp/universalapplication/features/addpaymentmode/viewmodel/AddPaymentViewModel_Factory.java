/*
 * Declares the Dagger Factory type for AddPaymentViewModel, marked as Dagger-generated. Its
 * ScopeMetadata and QualifierMetadata annotations carry no values, so no scope and no qualifier
 * are recorded for the binding.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPaymentViewModel_Factory implements Factory<AddPaymentViewModel> {
  @Override
  public final AddPaymentViewModel get() {
    throw null;
  }
}
