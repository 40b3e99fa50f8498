/*
 * Provides ProductSearchState from StatesModule.provideSearchState(). get() and the static
 * provideProductSearchState() each build their own module, and the static method's name differs
 * from the module method it calls.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;


import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideSearchStateFactory implements Factory<ProductSearchState> {
  @Override
  public ProductSearchState get() {
    return new StatesModule().provideSearchState();
  }

  public static ProductSearchState provideProductSearchState() {
    return new StatesModule().provideSearchState();
  }

  public static final class InstanceHolder {
  }
}
