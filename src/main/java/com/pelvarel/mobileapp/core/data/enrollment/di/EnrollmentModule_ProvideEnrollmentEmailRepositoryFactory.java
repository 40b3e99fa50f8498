/*
 * Factory for the enrollment module's EnrollmentRepository binding, whose name refers to email. It
 * has no inputs, and get() exits only by throwing a NullPointerException.
 */
package com.pelvarel.mobileapp.core.data.enrollment.di;

import com.pelvarel.mobileapp.core.data.enrollment.repository.EnrollmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnrollmentModule_ProvideEnrollmentEmailRepositoryFactory implements Factory<EnrollmentRepository> {
  @Override
  public final EnrollmentRepository get() {
    throw null;
  }
}
