package com.pelvarel.mobileapp.universalapplication.features.plp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for the UrlDependencies binding of the product list module.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductListViewModelModule_ProvideUrlDependenciesFactory implements Factory<UrlDependencies> {
  @Override
  public final UrlDependencies get() {
    throw null;
  }
}
