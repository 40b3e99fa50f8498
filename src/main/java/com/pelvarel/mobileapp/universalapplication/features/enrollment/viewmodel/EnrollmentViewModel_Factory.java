/*
 * Plugs EnrollmentViewModel into Dagger's Factory interface, but get() takes no inputs and, since
 * Java turns throw null into a NullPointerException, any caller of get() receives that exception.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel;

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
public final class EnrollmentViewModel_Factory implements Factory<EnrollmentViewModel> {
  @Override
  public EnrollmentViewModel get() {
    // This factory never supplies an instance.
    throw null;
  }
}
