/*
 * Dagger factory for ApiDependencies, built from a search API and a search-constructor query use
 * case. The component wires it through create, with one provider per input. Each get pulls one
 * value from each provider and hands both to the static provideApiDependencies, which delegates to
 * the ProductListViewModelModule INSTANCE. The result is one of the inputs of the
 * ProductListViewModelDependencies factory in this package.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductListViewModelModule_ProvideApiDependenciesFactory implements Factory<ApiDependencies> {
  private final Provider<com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi> searchApiProvider;

  private final Provider<com.pelvarel.mobileapp.core.domain.plp.usecase.GetSearchConstructorQuery> getSearchConstructorQueryProvider;

  public ProductListViewModelModule_ProvideApiDependenciesFactory(Provider<com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi> searchApiProvider, Provider<com.pelvarel.mobileapp.core.domain.plp.usecase.GetSearchConstructorQuery> getSearchConstructorQueryProvider) {
    this.searchApiProvider = searchApiProvider;
    this.getSearchConstructorQueryProvider = getSearchConstructorQueryProvider;
  }

  @Override
  public ApiDependencies get() {
    // Arguments are evaluated left to right, so the search API provider is queried before the
    // use-case provider.
    return provideApiDependencies(searchApiProvider.get(), getSearchConstructorQueryProvider.get());
  }

  public static ProductListViewModelModule_ProvideApiDependenciesFactory create(Provider<com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi> searchApiProvider, Provider<com.pelvarel.mobileapp.core.domain.plp.usecase.GetSearchConstructorQuery> getSearchConstructorQueryProvider) {
    return new ProductListViewModelModule_ProvideApiDependenciesFactory(searchApiProvider, getSearchConstructorQueryProvider);
  }

  public static ApiDependencies provideApiDependencies(com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi searchApi, com.pelvarel.mobileapp.core.domain.plp.usecase.GetSearchConstructorQuery getSearchConstructorQuery) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // method never hands null to its callers.
    return Preconditions.checkNotNullFromProvides(ProductListViewModelModule.INSTANCE.provideApiDependencies(searchApi, getSearchConstructorQuery));
  }
}
