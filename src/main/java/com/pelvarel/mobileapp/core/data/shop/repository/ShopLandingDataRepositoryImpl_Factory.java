/*
 * Lets Dagger obtain ShopLandingDataRepositoryImpl through the Factory interface. The graph calls
 * get() whenever the shop landing-data repository implementation is required.
 */
package com.pelvarel.mobileapp.core.data.shop.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShopLandingDataRepositoryImpl_Factory implements Factory<ShopLandingDataRepositoryImpl> {
  

  @Override
  public final ShopLandingDataRepositoryImpl get() {
    throw null;
  }
}
