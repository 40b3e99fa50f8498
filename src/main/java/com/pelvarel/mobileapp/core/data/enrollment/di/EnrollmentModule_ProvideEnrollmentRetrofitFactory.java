/*
 * Dagger factory for the Retrofit instance of the enrollment module. No provider fields exist, and
 * get() throws a NullPointerException on each call.
 */
package com.pelvarel.mobileapp.core.data.enrollment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnrollmentModule_ProvideEnrollmentRetrofitFactory implements Factory<Retrofit> {
  @Override
  public final Retrofit get() {
    throw null;
  }
}
