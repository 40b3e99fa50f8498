/*
 * Exposes the RecentSearchRepository binding of SearchSuggestionModule as a Dagger Factory.
 * Consumers that inject RecentSearchRepository reach it through get().
 */
package com.pelvarel.mobileapp.core.data.searchSuggestion.di;

import com.pelvarel.mobileapp.core.data.searchSuggestion.repository.RecentSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchSuggestionModule_ProvideRecentSearchRepositoryFactory implements Factory<RecentSearchRepository> {
  

  @Override
  public final RecentSearchRepository get() {
    throw null;
  }
}
