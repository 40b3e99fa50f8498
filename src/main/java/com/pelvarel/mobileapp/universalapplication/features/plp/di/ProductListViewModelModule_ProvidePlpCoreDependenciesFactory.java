package com.pelvarel.mobileapp.universalapplication.features.plp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for the PlpCoreDependencies binding of the product list module.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductListViewModelModule_ProvidePlpCoreDependenciesFactory implements Factory<PlpCoreDependencies> {
  @Override
  public final PlpCoreDependencies get() {
    throw null;
  }
}
