/*
 * Exposes the SearchSuggestionRepository binding of SearchSuggestionModule as a Dagger Factory.
 * Consumers that inject that interface reach it through get().
 */
package com.pelvarel.mobileapp.core.data.searchSuggestion.di;

import com.pelvarel.mobileapp.core.data.searchSuggestion.repository.SearchSuggestionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchSuggestionModule_ProvideSearchSuggestionRepositoryFactory implements Factory<SearchSuggestionRepository> {
  

  @Override
  public final SearchSuggestionRepository get() {
    throw null;
  }
}
