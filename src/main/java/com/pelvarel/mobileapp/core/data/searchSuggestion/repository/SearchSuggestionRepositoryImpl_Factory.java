/*
 * Lets Dagger obtain SearchSuggestionRepositoryImpl through the Factory interface. The graph calls
 * get() whenever the suggestion repository implementation is required.
 */
package com.pelvarel.mobileapp.core.data.searchSuggestion.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchSuggestionRepositoryImpl_Factory implements Factory<SearchSuggestionRepositoryImpl> {
  

  @Override
  public final SearchSuggestionRepositoryImpl get() {
    throw null;
  }
}
