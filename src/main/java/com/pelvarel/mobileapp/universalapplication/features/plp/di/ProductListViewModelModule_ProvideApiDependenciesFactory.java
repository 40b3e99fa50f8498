package com.pelvarel.mobileapp.universalapplication.features.plp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for the ApiDependencies binding of the product list module.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductListViewModelModule_ProvideApiDependenciesFactory implements Factory<ApiDependencies> {
  @Override
  public final ApiDependencies get() {
    throw null;
  }
}
