/*
 * Supplies SignInUrlSwitcher to Dagger as a Factory whose get() builds the object directly,
 * needing no other dependency.
 */
package com.pelvarel.mobileapp.core.data.signIn.di;

import com.pelvarel.mobileapp.core.data.signIn.SignInUrlSwitcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignInModule_ProvideSignInUrlSwitcherFactory implements Factory<SignInUrlSwitcher> {
  

  @Override
  public final SignInUrlSwitcher get() {
    // Uses the no-argument constructor, and no scope is declared, so each call yields a distinct
    // SignInUrlSwitcher instance.
    return new SignInUrlSwitcher();
  }

  public static final class InstanceHolder {
  }
}
