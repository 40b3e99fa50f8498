/*
 * Dagger members injector for AddPaymentViewModel whose injectMembers body is empty, so calling it
 * leaves the given instance exactly as it was.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
@QualifierMetadata
@DaggerGenerated
public final class AddPaymentViewModel_MembersInjector implements MembersInjector<AddPaymentViewModel> {
  @Override
  public void injectMembers(AddPaymentViewModel instance) {
  }
}
