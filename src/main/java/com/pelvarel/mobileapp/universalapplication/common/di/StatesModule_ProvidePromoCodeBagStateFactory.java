/*
 * Provides PromoCodeBagState: get() delegates to the static providePromoCodeBagState(), which
 * holds all twelve constructor arguments.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.features.bag.state.PromoCodeBagState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatesModule_ProvidePromoCodeBagStateFactory implements Factory<PromoCodeBagState> {
  @Override
  public PromoCodeBagState get() {
    return providePromoCodeBagState();
  }

  public static PromoCodeBagState providePromoCodeBagState() {
    // The order is four false flags, a null, two false, two nulls, an empty string, then two false
    // flags.
    return new PromoCodeBagState(false, false, false, false, null, false, false, null, null, "", false, false);
  }

  public static final class InstanceHolder {
  }
}
