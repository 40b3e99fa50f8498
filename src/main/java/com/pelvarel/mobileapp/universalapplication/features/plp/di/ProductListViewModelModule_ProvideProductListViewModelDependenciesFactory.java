package com.pelvarel.mobileapp.universalapplication.features.plp.di;

import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModelDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for the ProductListViewModelDependencies binding used by the product
 * list view model.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductListViewModelModule_ProvideProductListViewModelDependenciesFactory implements Factory<ProductListViewModelDependencies> {
  @Override
  public final ProductListViewModelDependencies get() {
    throw null;
  }
}
