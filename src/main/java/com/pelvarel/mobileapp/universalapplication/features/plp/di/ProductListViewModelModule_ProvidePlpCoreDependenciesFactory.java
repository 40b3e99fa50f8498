/*
 * Dagger factory for PlpCoreDependencies, which bundles the searched-products holder, the
 * user-event parameters and the shared common data. The constructor, or create, captures three
 * providers. get resolves them in that fixed order and forwards the values to
 * providePlpCoreDependencies. That static method defers to the ProductListViewModelModule INSTANCE
 * and guards against a null result, and the bundle it yields is an input of the
 * ProductListViewModelDependencies factory.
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
public final class ProductListViewModelModule_ProvidePlpCoreDependenciesFactory implements Factory<PlpCoreDependencies> {
  private final Provider<com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProducts> plpSearchedProductsProvider;

  private final Provider<com.pelvarel.mobileapp.universalapplication.common.UserEventParams> userEventParamsProvider;

  private final Provider<com.pelvarel.mobileapp.universalapplication.common.CommonData> commonDataProvider;

  public ProductListViewModelModule_ProvidePlpCoreDependenciesFactory(Provider<com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProducts> plpSearchedProductsProvider, Provider<com.pelvarel.mobileapp.universalapplication.common.UserEventParams> userEventParamsProvider, Provider<com.pelvarel.mobileapp.universalapplication.common.CommonData> commonDataProvider) {
    this.plpSearchedProductsProvider = plpSearchedProductsProvider;
    this.userEventParamsProvider = userEventParamsProvider;
    this.commonDataProvider = commonDataProvider;
  }

  @Override
  public PlpCoreDependencies get() {
    // Each call makes three provider lookups before the module method runs: plpSearchedProducts,
    // then userEventParams, then commonData.
    return providePlpCoreDependencies(plpSearchedProductsProvider.get(), userEventParamsProvider.get(), commonDataProvider.get());
  }

  public static ProductListViewModelModule_ProvidePlpCoreDependenciesFactory create(Provider<com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProducts> plpSearchedProductsProvider, Provider<com.pelvarel.mobileapp.universalapplication.common.UserEventParams> userEventParamsProvider, Provider<com.pelvarel.mobileapp.universalapplication.common.CommonData> commonDataProvider) {
    return new ProductListViewModelModule_ProvidePlpCoreDependenciesFactory(plpSearchedProductsProvider, userEventParamsProvider, commonDataProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build the bundle without any
   * providers. The same null check applies, and a null from the module throws
   * NullPointerException.
   */
  public static PlpCoreDependencies providePlpCoreDependencies(com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProducts plpSearchedProducts, com.pelvarel.mobileapp.universalapplication.common.UserEventParams userEventParams, com.pelvarel.mobileapp.universalapplication.common.CommonData commonData) {
    return Preconditions.checkNotNullFromProvides(ProductListViewModelModule.INSTANCE.providePlpCoreDependencies(plpSearchedProducts, userEventParams, commonData));
  }
}
