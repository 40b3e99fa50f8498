/*
 * Implements Dagger's Factory contract for SearchConstructorInterceptor, the type that the headers
 * factory in this package receives through its provider.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchConstructorInterceptor_Factory implements Factory<SearchConstructorInterceptor> {
  @Override
  public SearchConstructorInterceptor get() {
    throw null;
  }
}
