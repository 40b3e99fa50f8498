/*
 * Dagger factory for ForgotPasswordRepositoryImpl with no stored providers. Its get() raises a
 * NullPointerException each time, since it throws a null reference.
 */
package com.pelvarel.mobileapp.core.data.forgotpassword.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordRepositoryImpl_Factory implements Factory<ForgotPasswordRepositoryImpl> {
  @Override
  public final ForgotPasswordRepositoryImpl get() {
    throw null;
  }
}
