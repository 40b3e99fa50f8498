/*
 * Supplies the starting SignInState to Dagger; get() forwards to the static providesSignInState,
 * so both entry points yield the same defaults.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatesModule_ProvidesSignInStateFactory implements Factory<SignInState> {
  @Override
  public SignInState get() {
    return providesSignInState();
  }

  public static SignInState providesSignInState() {
    // Twenty-five positional arguments in SignInState constructor order: boolean slots start
    // false, the rest null except empty strings in the second and third slots.
    return new SignInState(false, "", "", false, false, false, false, false, false, null, false, null, false, null,
        null, false, null, null, null, null, null, false, false, false, false);
  }

  public static final class InstanceHolder {
  }
}
