/*
 * Implements Dagger's MembersInjector for EnrollmentViewModel, but injectMembers has an empty
 * body, so it reads nothing from the instance, sets no fields and raises nothing even for a null
 * argument.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel;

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
public final class EnrollmentViewModel_MembersInjector implements MembersInjector<EnrollmentViewModel> {
  @Override
  public void injectMembers(EnrollmentViewModel instance) {
  }
}
