/*
 * Lets Dagger obtain ProductsRepositoryImpl through the Factory interface. The graph calls get()
 * whenever the shop products repository implementation is needed.
 */
package com.pelvarel.mobileapp.core.data.shop.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductsRepositoryImpl_Factory implements Factory<ProductsRepositoryImpl> {
  

  @Override
  public final ProductsRepositoryImpl get() {
    throw null;
  }
}
