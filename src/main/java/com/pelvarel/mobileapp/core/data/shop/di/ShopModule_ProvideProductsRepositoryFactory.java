/*
 * Exposes the ProductsRepository binding of ShopModule to Dagger as a Factory. Classes injecting
 * ProductsRepository are served through this factory's get().
 */
package com.pelvarel.mobileapp.core.data.shop.di;

import com.pelvarel.mobileapp.core.data.shop.repository.ProductsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShopModule_ProvideProductsRepositoryFactory implements Factory<ProductsRepository> {
  

  @Override
  public final ProductsRepository get() {
    throw null;
  }
}
