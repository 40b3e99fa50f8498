/*
 * Dagger factory for the auth module's provider method typed as AuthApi, which lets dependents ask
 * for AuthApi rather than for AuthApiImpl.
 */
package com.pelvarel.mobileapp.core.common.auth.di;

import com.pelvarel.mobileapp.core.common.auth.AuthApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  @Override
  public AuthApi get() {
    throw null;
  }
}
