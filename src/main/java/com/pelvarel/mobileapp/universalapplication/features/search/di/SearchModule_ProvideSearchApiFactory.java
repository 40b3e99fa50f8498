package com.pelvarel.mobileapp.universalapplication.features.search.di;

import com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the SearchApi interface type, so consumers depend on SearchApi rather than on
 * SearchApiImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  @Override
  public SearchApi get() {
    throw null;
  }
}
