/*
 * Declares a Dagger Factory whose type parameter ties it to BiometricPromptManager, and carries
 * qualifier and scope metadata annotations that take no arguments.
 */
package com.pelvarel.mobileapp.universalapplication.features.biometrics.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BiometricPromptManager_Factory implements Factory<BiometricPromptManager> {
  @Override
  public final BiometricPromptManager get() {
    throw null;
  }
}
