/*
 * Dagger factory for ProductListViewModelDependencies. Five of its six inputs, the
 * PromotionManagers bundle and the core, API, config and URL bundles, are the types produced by
 * the sibling factories in this package; the sixth is a PromotionManagerProvider. get resolves all
 * six providers in declaration order, then passes the values to the ProductListViewModelModule
 * INSTANCE and rejects a null result.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.di;

import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModelDependencies;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductListViewModelModule_ProvideProductListViewModelDependenciesFactory implements Factory<ProductListViewModelDependencies> {
  /**
   * Two provider fields carry promotion types: this one supplies the PromotionManagers bundle, and
   * the next supplies a separate PromotionManagerProvider instance.
   */
  private final Provider<PromotionManagers> promotionManagersProvider;

  private final Provider<com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider> promotionManagerProviderProvider;

  private final Provider<PlpCoreDependencies> plpCoreDependenciesProvider;

  private final Provider<ApiDependencies> apiDependenciesProvider;

  private final Provider<ConfigDependencies> configDependenciesProvider;

  private final Provider<UrlDependencies> urlDependenciesProvider;

  public ProductListViewModelModule_ProvideProductListViewModelDependenciesFactory(Provider<PromotionManagers> promotionManagersProvider, Provider<com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider> promotionManagerProviderProvider, Provider<PlpCoreDependencies> plpCoreDependenciesProvider, Provider<ApiDependencies> apiDependenciesProvider, Provider<ConfigDependencies> configDependenciesProvider, Provider<UrlDependencies> urlDependenciesProvider) {
    this.promotionManagersProvider = promotionManagersProvider;
    this.promotionManagerProviderProvider = promotionManagerProviderProvider;
    this.plpCoreDependenciesProvider = plpCoreDependenciesProvider;
    this.apiDependenciesProvider = apiDependenciesProvider;
    this.configDependenciesProvider = configDependenciesProvider;
    this.urlDependenciesProvider = urlDependenciesProvider;
  }

  @Override
  public ProductListViewModelDependencies get() {
    // Six lookups happen per call, in field order: promotion managers, promotion-manager provider,
    // core, API, config, then URL dependencies.
    return provideProductListViewModelDependencies(promotionManagersProvider.get(), promotionManagerProviderProvider.get(), plpCoreDependenciesProvider.get(), apiDependenciesProvider.get(), configDependenciesProvider.get(), urlDependenciesProvider.get());
  }

  /**
   * Takes the same six providers in the constructor's order and builds a new factory around them.
   */
  public static ProductListViewModelModule_ProvideProductListViewModelDependenciesFactory create(Provider<PromotionManagers> promotionManagersProvider, Provider<com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider> promotionManagerProviderProvider, Provider<PlpCoreDependencies> plpCoreDependenciesProvider, Provider<ApiDependencies> apiDependenciesProvider, Provider<ConfigDependencies> configDependenciesProvider, Provider<UrlDependencies> urlDependenciesProvider) {
    return new ProductListViewModelModule_ProvideProductListViewModelDependenciesFactory(promotionManagersProvider, promotionManagerProviderProvider, plpCoreDependenciesProvider, apiDependenciesProvider, configDependenciesProvider, urlDependenciesProvider);
  }

  public static ProductListViewModelDependencies provideProductListViewModelDependencies(PromotionManagers promotionManagers, com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider promotionManagerProvider, PlpCoreDependencies plpCoreDependencies, ApiDependencies apiDependencies, ConfigDependencies configDependencies, UrlDependencies urlDependencies) {
    // A null from the module surfaces here as NullPointerException, so consumers of
    // ProductListViewModelDependencies never receive null.
    return Preconditions.checkNotNullFromProvides(ProductListViewModelModule.INSTANCE.provideProductListViewModelDependencies(promotionManagers, promotionManagerProvider, plpCoreDependencies, apiDependencies, configDependencies, urlDependencies));
  }
}
