/*
 * Dagger factory that binds the PlpSearchedProducts interface to PlpSearchedProductsImpl. get()
 * resolves no dependencies and returns a new PlpSearchedProductsImpl on each call, so any sharing
 * of one instance between screens depends on scoping in the component and not on this class.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProducts;
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProductsImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonConfigModule_ProvidePlpSearchedProductsFactory implements Factory<PlpSearchedProducts> {
  @Override
  public PlpSearchedProducts get() {
    return new PlpSearchedProductsImpl();
  }

  public static final class InstanceHolder {
  }
}
