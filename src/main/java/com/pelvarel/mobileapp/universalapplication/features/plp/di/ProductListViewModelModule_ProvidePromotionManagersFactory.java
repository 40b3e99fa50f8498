/*
 * Dagger factory for PromotionManagers, the bundle of two promotion managers that the
 * ProductListViewModelDependencies factory takes as its first input. The two manager providers are
 * stored at construction. get resolves both, first field before second, and passes them to
 * providePromotionManagers, which delegates to the ProductListViewModelModule INSTANCE and
 * null-checks the result.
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
public final class ProductListViewModelModule_ProvidePromotionManagersFactory implements Factory<PromotionManagers> {
  /**
   * Both fields are Provider wrappers, so each get asks them again instead of holding a manager
   * instance directly.
   */
  private final Provider<com.pelvarel.mobileapp.core.common.promotions.MonetatePromotionManager> monetatePromotionManagerProvider;

  private final Provider<com.pelvarel.mobileapp.core.common.promotions.EldaraPromotionManager> eldaraPromotionManagerProvider;

  public ProductListViewModelModule_ProvidePromotionManagersFactory(Provider<com.pelvarel.mobileapp.core.common.promotions.MonetatePromotionManager> monetatePromotionManagerProvider, Provider<com.pelvarel.mobileapp.core.common.promotions.EldaraPromotionManager> eldaraPromotionManagerProvider) {
    this.monetatePromotionManagerProvider = monetatePromotionManagerProvider;
    this.eldaraPromotionManagerProvider = eldaraPromotionManagerProvider;
  }

  @Override
  public PromotionManagers get() {
    return providePromotionManagers(monetatePromotionManagerProvider.get(), eldaraPromotionManagerProvider.get());
  }

  /**
   * Static creation path; each call builds a new factory around the same two providers.
   */
  public static ProductListViewModelModule_ProvidePromotionManagersFactory create(Provider<com.pelvarel.mobileapp.core.common.promotions.MonetatePromotionManager> monetatePromotionManagerProvider, Provider<com.pelvarel.mobileapp.core.common.promotions.EldaraPromotionManager> eldaraPromotionManagerProvider) {
    return new ProductListViewModelModule_ProvidePromotionManagersFactory(monetatePromotionManagerProvider, eldaraPromotionManagerProvider);
  }

  public static PromotionManagers providePromotionManagers(com.pelvarel.mobileapp.core.common.promotions.MonetatePromotionManager monetatePromotionManager, com.pelvarel.mobileapp.core.common.promotions.EldaraPromotionManager eldaraPromotionManager) {
    // Throws NullPointerException if the module's provider method returns null.
    return Preconditions.checkNotNullFromProvides(ProductListViewModelModule.INSTANCE.providePromotionManagers(monetatePromotionManager, eldaraPromotionManager));
  }
}
