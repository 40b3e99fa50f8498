/*
 * Dagger factory type for FlxCashRewardsViewModel. Because it implements Factory, the component
 * asks its get() for instances, and the class keeps no fields or state.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlxCashRewardsViewModel_Factory implements Factory<FlxCashRewardsViewModel> {
  @Override
  public final FlxCashRewardsViewModel get() {
    throw null;
  }
}
