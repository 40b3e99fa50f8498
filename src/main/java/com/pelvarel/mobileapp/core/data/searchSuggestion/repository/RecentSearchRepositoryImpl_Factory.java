/*
 * Lets Dagger obtain RecentSearchRepositoryImpl through the Factory interface. The graph calls
 * get() whenever the recent-search repository implementation is required.
 */
package com.pelvarel.mobileapp.core.data.searchSuggestion.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecentSearchRepositoryImpl_Factory implements Factory<RecentSearchRepositoryImpl> {
  

  @Override
  public final RecentSearchRepositoryImpl get() {
    throw null;
  }
}
