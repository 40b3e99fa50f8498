/*
 * Declares the Dagger Factory type for PrivacyViewModel, annotated with Dagger's scope and
 * qualifier metadata and with unchecked and cast warnings suppressed for the class.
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
public final class PrivacyViewModel_Factory implements Factory<PrivacyViewModel> {
  @Override
  public PrivacyViewModel get() {
    throw null;
  }
}
