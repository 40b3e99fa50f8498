/*
 * Dagger factory for RecentlyViewedProductsRepositoryImpl with no providers and no create method.
 * Its get() builds nothing and always ends by throwing a NullPointerException.
 */
package com.pelvarel.mobileapp.core.data.common.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentlyViewedProductsRepositoryImpl_Factory implements Factory<RecentlyViewedProductsRepositoryImpl> {
  @Override
  public final RecentlyViewedProductsRepositoryImpl get() {
    throw null;
  }
}
