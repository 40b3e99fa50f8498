/*
 * Supplies a Boolean through Dagger's Factory interface for the enrollment key module: get() takes
 * no inputs and returns Boolean.TRUE on every call, and the nested InstanceHolder class has no
 * members.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("deprecation")
public final class EnrollmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
