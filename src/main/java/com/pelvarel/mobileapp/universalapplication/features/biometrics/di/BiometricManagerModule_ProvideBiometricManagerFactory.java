/*
 * Declares a second Dagger Factory typed to BiometricPromptManager, importing that class from the
 * auth package. Like the factory there, it carries qualifier and scope metadata annotations
 * without arguments.
 */
package com.pelvarel.mobileapp.universalapplication.features.biometrics.di;

import com.pelvarel.mobileapp.universalapplication.features.biometrics.auth.BiometricPromptManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BiometricManagerModule_ProvideBiometricManagerFactory implements Factory<BiometricPromptManager> {
  @Override
  public final BiometricPromptManager get() {
    throw null;
  }
}
