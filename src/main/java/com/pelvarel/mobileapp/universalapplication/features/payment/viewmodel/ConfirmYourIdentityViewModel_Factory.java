/*
 * Implements Dagger's Factory for ConfirmYourIdentityViewModel, yet get() takes no dependencies
 * and builds nothing: every call ends by throwing.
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
public final class ConfirmYourIdentityViewModel_Factory implements Factory<ConfirmYourIdentityViewModel> {
  @Override
  public ConfirmYourIdentityViewModel get() {
    // Throwing null raises a NullPointerException, so no caller of get() ever receives an
    // instance.
    throw null;
  }
}
