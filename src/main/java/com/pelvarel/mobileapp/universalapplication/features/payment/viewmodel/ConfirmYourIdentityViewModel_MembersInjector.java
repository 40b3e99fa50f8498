/*
 * Satisfies Dagger's MembersInjector contract for ConfirmYourIdentityViewModel without touching
 * the instance.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfirmYourIdentityViewModel_MembersInjector implements MembersInjector<ConfirmYourIdentityViewModel> {
  @Override
  public void injectMembers(ConfirmYourIdentityViewModel instance) {
    // Nothing to inject.
  }
}
