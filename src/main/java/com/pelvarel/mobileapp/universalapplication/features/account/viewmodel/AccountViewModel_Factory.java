/*
 * Dagger Factory for AccountViewModel, marked as generated code with empty scope and qualifier
 * metadata, and with unchecked, rawtypes and Kotlin-internal warnings suppressed.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  @Override
  public final AccountViewModel get() {
    throw null;
  }
}
