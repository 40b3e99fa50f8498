/*
 * Implements Dagger's Factory contract for SearchApiImpl, giving the dependency graph a single
 * get() entry point for that type.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchApiImpl_Factory implements Factory<SearchApiImpl> {
  @Override
  public SearchApiImpl get() {
    throw null;
  }
}
