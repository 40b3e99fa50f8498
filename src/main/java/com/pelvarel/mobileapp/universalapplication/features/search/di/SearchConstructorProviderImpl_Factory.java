/*
 * Implements Dagger's Factory contract for SearchConstructorProviderImpl, the type that the
 * header-provider factory in this package receives through its provider.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchConstructorProviderImpl_Factory implements Factory<SearchConstructorProviderImpl> {
  @Override
  public SearchConstructorProviderImpl get() {
    throw null;
  }
}
