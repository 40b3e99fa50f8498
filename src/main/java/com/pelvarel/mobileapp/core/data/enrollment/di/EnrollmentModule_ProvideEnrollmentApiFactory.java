/*
 * Dagger factory type for the EnrollmentApi binding of the enrollment module. It keeps no
 * providers, and get() never returns, throwing a NullPointerException instead.
 */
package com.pelvarel.mobileapp.core.data.enrollment.di;

import com.pelvarel.mobileapp.core.data.enrollment.service.EnrollmentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnrollmentModule_ProvideEnrollmentApiFactory implements Factory<EnrollmentApi> {
  @Override
  public final EnrollmentApi get() {
    throw null;
  }
}
