/*
 * Lets Dagger obtain ProductSearchRepositoryImpl through the Factory interface. The graph calls
 * get() whenever the product-search repository implementation is required.
 */
package com.pelvarel.mobileapp.core.data.search.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductSearchRepositoryImpl_Factory implements Factory<ProductSearchRepositoryImpl> {
  

  @Override
  public final ProductSearchRepositoryImpl get() {
    throw null;
  }
}
