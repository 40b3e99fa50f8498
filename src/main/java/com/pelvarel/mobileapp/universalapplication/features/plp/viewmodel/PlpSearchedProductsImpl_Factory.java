/*
 * Supplies PlpSearchedProductsImpl to Dagger through the Factory interface; get calls the
 * no-argument constructor on every call, so callers never share an instance.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PlpSearchedProductsImpl_Factory implements Factory<PlpSearchedProductsImpl> {
  @Override
  public PlpSearchedProductsImpl get() {
    return new PlpSearchedProductsImpl();
  }

  public static final class InstanceHolder {
  }
}
