/*
 * Exposes PopularSearchModule's PopularSearchRepository binding to Dagger as a Factory. Any class
 * that injects that repository type is served through get().
 */
package com.pelvarel.mobileapp.core.data.search.popularsearch.di;

import com.pelvarel.mobileapp.core.data.search.popularsearch.repository.PopularSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PopularSearchModule_ProvidePopularSearchRepositoryFactory implements Factory<PopularSearchRepository> {
  

  @Override
  public final PopularSearchRepository get() {
    throw null;
  }
}
