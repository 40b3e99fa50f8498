/*
 * Lets Dagger obtain PopularSearchRepositoryImpl through the Factory interface. The graph calls
 * get() whenever it needs an instance of this implementation.
 */
package com.pelvarel.mobileapp.core.data.search.popularsearch.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PopularSearchRepositoryImpl_Factory implements Factory<PopularSearchRepositoryImpl> {
  

  @Override
  public final PopularSearchRepositoryImpl get() {
    throw null;
  }
}
