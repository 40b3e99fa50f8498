package com.pelvarel.mobileapp.universalapplication.features.plp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for the ConfigDependencies binding of the product list module.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductListViewModelModule_ProvideConfigDependenciesFactory implements Factory<ConfigDependencies> {
  @Override
  public final ConfigDependencies get() {
    throw null;
  }
}
