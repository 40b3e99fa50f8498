/*
 * Adapts SearchModule's provideSearchApi to Dagger's Factory interface. Each get() pulls a
 * SearchApiImpl from the injected provider and passes it to SearchModule.INSTANCE, then returns
 * the result as a SearchApi after a non-null check. The static create and provideSearchApi methods
 * let component code build the factory, or call the provision directly, without going through an
 * instance.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.di;

import com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final Provider<com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApiImpl> searchApiImplProvider;

  public SearchModule_ProvideSearchApiFactory(Provider<com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApiImpl> searchApiImplProvider) {
    this.searchApiImplProvider = searchApiImplProvider;
  }

  @Override
  public SearchApi get() {
    return provideSearchApi(searchApiImplProvider.get());
  }

  public static SearchModule_ProvideSearchApiFactory create(Provider<com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApiImpl> searchApiImplProvider) {
    return new SearchModule_ProvideSearchApiFactory(searchApiImplProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
   * callers never see a null SearchApi.
   */
  public static SearchApi provideSearchApi(com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApiImpl searchApiImpl) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchApi(searchApiImpl));
  }
}
