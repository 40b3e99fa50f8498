/*
 * Provides ShopLandingContentState by calling StatesModule.provideShopState() on a newly created
 * module. get() and the static provideShopState() each repeat that call rather than sharing it,
 * and each returns a separate state per call.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;


import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;



@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvideShopStateFactory implements Factory<ShopLandingContentState> {
  @Override
  public ShopLandingContentState get() {
    return new StatesModule().provideShopState();
  }

  public static ShopLandingContentState provideShopState() {
    return new StatesModule().provideShopState();
  }

  public static final class InstanceHolder {
  }
}
