/*
 * Dagger factory for ConfigDependencies, assembled from the feature-flag manager and the
 * build-config values. create stores the two providers. Every get call resolves both, feature
 * flags first, and passes them to provideConfigDependencies, which calls the
 * ProductListViewModelModule INSTANCE and null-checks the return value. Its output is one of the
 * six inputs of the ProductListViewModelDependencies factory.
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
public final class ProductListViewModelModule_ProvideConfigDependenciesFactory implements Factory<ConfigDependencies> {
  private final Provider<com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager> featureFlagsManagerProvider;

  private final Provider<com.pelvarel.mobileapp.core.common.di.BuildConfigValues> buildConfigValuesProvider;

  public ProductListViewModelModule_ProvideConfigDependenciesFactory(Provider<com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager> featureFlagsManagerProvider, Provider<com.pelvarel.mobileapp.core.common.di.BuildConfigValues> buildConfigValuesProvider) {
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
    this.buildConfigValuesProvider = buildConfigValuesProvider;
  }

  @Override
  public ConfigDependencies get() {
    // The providers are consulted again on each call rather than cached here, so whether values
    // are reused across calls depends on how those providers are scoped.
    return provideConfigDependencies(featureFlagsManagerProvider.get(), buildConfigValuesProvider.get());
  }

  public static ProductListViewModelModule_ProvideConfigDependenciesFactory create(Provider<com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager> featureFlagsManagerProvider, Provider<com.pelvarel.mobileapp.core.common.di.BuildConfigValues> buildConfigValuesProvider) {
    return new ProductListViewModelModule_ProvideConfigDependenciesFactory(featureFlagsManagerProvider, buildConfigValuesProvider);
  }

  public static ConfigDependencies provideConfigDependencies(com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager featureFlagsManager, com.pelvarel.mobileapp.core.common.di.BuildConfigValues buildConfigValues) {
    // A null from the module raises NullPointerException instead of propagating.
    return Preconditions.checkNotNullFromProvides(ProductListViewModelModule.INSTANCE.provideConfigDependencies(featureFlagsManager, buildConfigValues));
  }
}
