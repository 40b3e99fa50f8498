/*
 * Dagger factory type for FlxRewardsViewModel. As a Factory, it is the object the component calls
 * get() on for instances, and it holds no state.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlxRewardsViewModel_Factory implements Factory<FlxRewardsViewModel> {
  @Override
  public final FlxRewardsViewModel get() {
    throw null;
  }
}
