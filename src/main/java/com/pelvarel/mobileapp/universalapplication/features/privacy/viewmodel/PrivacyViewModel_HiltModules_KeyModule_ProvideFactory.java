/*
 * Dagger Factory for the Boolean that PrivacyViewModel's KeyModule provides.
 */
package com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast"
})
public final class PrivacyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the shared Boolean.TRUE constant, so every call yields true and the same boxed
    // object.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
