/*
 * Dagger factory for UrlDependencies, combining the URL-link implementation with the country
 * repository. get reads one value from each provider, URL link first, and hands them to
 * provideUrlDependencies. That method calls the ProductListViewModelModule INSTANCE and refuses a
 * null result. The bundle is the last of the six inputs of the ProductListViewModelDependencies
 * factory.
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
public final class ProductListViewModelModule_ProvideUrlDependenciesFactory implements Factory<UrlDependencies> {
  private final Provider<com.drararix.mobileapp.universalapplication.ChampsUrlsImpl> pelvaRelUrlLinkProvider;

  private final Provider<com.pelvarel.mobileapp.core.common.CountryRepository> countryRepositoryProvider;

  public ProductListViewModelModule_ProvideUrlDependenciesFactory(Provider<com.drararix.mobileapp.universalapplication.ChampsUrlsImpl> pelvaRelUrlLinkProvider, Provider<com.pelvarel.mobileapp.core.common.CountryRepository> countryRepositoryProvider) {
    this.pelvaRelUrlLinkProvider = pelvaRelUrlLinkProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public UrlDependencies get() {
    return provideUrlDependencies(pelvaRelUrlLinkProvider.get(), countryRepositoryProvider.get());
  }

  public static ProductListViewModelModule_ProvideUrlDependenciesFactory create(Provider<com.drararix.mobileapp.universalapplication.ChampsUrlsImpl> pelvaRelUrlLinkProvider, Provider<com.pelvarel.mobileapp.core.common.CountryRepository> countryRepositoryProvider) {
    return new ProductListViewModelModule_ProvideUrlDependenciesFactory(pelvaRelUrlLinkProvider, countryRepositoryProvider);
  }

  public static UrlDependencies provideUrlDependencies(com.drararix.mobileapp.universalapplication.ChampsUrlsImpl pelvaRelUrlLink, com.pelvarel.mobileapp.core.common.CountryRepository countryRepository) {
    // A null from the module throws NullPointerException rather than reaching the view-model
    // dependencies.
    return Preconditions.checkNotNullFromProvides(ProductListViewModelModule.INSTANCE.provideUrlDependencies(pelvaRelUrlLink, countryRepository));
  }
}
