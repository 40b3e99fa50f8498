/*
 * Lets Dagger obtain SignInRepositoryImpl through the Factory interface. The graph calls get()
 * whenever the sign-in repository implementation is needed.
 */
package com.pelvarel.mobileapp.core.data.signIn.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignInRepositoryImpl_Factory implements Factory<SignInRepositoryImpl> {
  

  @Override
  public final SignInRepositoryImpl get() {
    throw null;
  }
}
