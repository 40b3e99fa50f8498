/*
 * Exposes the PopularSearchApi binding of PopularSearchModule to Dagger as a Factory, so the
 * dependency graph asks for that service by calling get().
 */
package com.pelvarel.mobileapp.core.data.search.popularsearch.di;

import com.pelvarel.mobileapp.core.data.search.popularsearch.service.PopularSearchApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PopularSearchModule_ProvidePopularSearchApiServiceFactory implements Factory<PopularSearchApi> {
  

  @Override
  public final PopularSearchApi get() {
    throw null;
  }
}
