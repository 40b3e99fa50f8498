package com.pelvarel.mobileapp.universalapplication.features.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the SearchHeaderProvider binding for consumers that depend on that type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvideSearchConstructorHeadersProviderFactory implements Factory<SearchHeaderProvider> {
  @Override
  public SearchHeaderProvider get() {
    throw null;
  }
}
