/*
 * Factory declaring how Dagger obtains EnrollmentRepositoryImpl. It stores no providers, and get()
 * throws a NullPointerException instead of constructing one.
 */
package com.pelvarel.mobileapp.core.data.enrollment.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnrollmentRepositoryImpl_Factory implements Factory<EnrollmentRepositoryImpl> {
  @Override
  public final EnrollmentRepositoryImpl get() {
    throw null;
  }
}
