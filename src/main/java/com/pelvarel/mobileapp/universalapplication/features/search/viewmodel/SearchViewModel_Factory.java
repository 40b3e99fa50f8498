/*
 * Implements Dagger's Factory contract for SearchViewModel, exposing get() as the entry point the
 * dependency graph uses for that type.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  @Override
  public SearchViewModel get() {
    throw null;
  }
}
