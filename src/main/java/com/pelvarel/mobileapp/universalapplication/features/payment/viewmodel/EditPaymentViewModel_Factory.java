/*
 * Implements Dagger's Factory for EditPaymentViewModel, yet get() takes no dependencies and builds
 * nothing: every call ends by throwing.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditPaymentViewModel_Factory implements Factory<EditPaymentViewModel> {
  @Override
  public EditPaymentViewModel get() {
    // Throwing null raises a NullPointerException, so no caller of get() ever receives an
    // instance.
    throw null;
  }
}
