/*
 * Exposes the SignInRepository binding of SignInModule to Dagger as a Factory. Classes injecting
 * SignInRepository are served through this factory's get().
 */
package com.pelvarel.mobileapp.core.data.signIn.di;

import com.pelvarel.mobileapp.core.data.signIn.repository.SignInRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignInModule_ProvideSignInRepositoryFactory implements Factory<SignInRepository> {
  

  @Override
  public final SignInRepository get() {
    throw null;
  }
}
