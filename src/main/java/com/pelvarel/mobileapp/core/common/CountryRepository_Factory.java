/*
 * Dagger factory that supplies CountryRepository to the component graph through get(), with empty
 * qualifier and scope metadata on the binding.
 */
package com.pelvarel.mobileapp.core.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CountryRepository_Factory implements Factory<CountryRepository> {
  @Override
  public CountryRepository get() {
    throw null;
  }
}
