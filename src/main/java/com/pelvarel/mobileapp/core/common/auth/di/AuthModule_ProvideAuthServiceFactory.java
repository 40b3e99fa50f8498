/*
 * Dagger factory for the auth module's AuthService provider method; dependents receive the service
 * through this factory's get(), with no qualifier or scope recorded.
 */
package com.pelvarel.mobileapp.core.common.auth.di;

import com.pelvarel.mobileapp.core.common.auth.service.AuthService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  @Override
  public AuthService get() {
    throw null;
  }
}
