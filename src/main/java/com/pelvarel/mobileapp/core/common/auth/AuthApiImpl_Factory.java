/*
 * Dagger factory for AuthApiImpl, in the form Dagger uses for a type built through an injectable
 * constructor.
 */
package com.pelvarel.mobileapp.core.common.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthApiImpl_Factory implements Factory<AuthApiImpl> {
  @Override
  public AuthApiImpl get() {
    throw null;
  }
}
