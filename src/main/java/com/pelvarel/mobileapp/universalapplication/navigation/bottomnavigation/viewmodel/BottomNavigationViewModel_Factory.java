package com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the generated component obtains BottomNavigationViewModel instances
 * by calling get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomNavigationViewModel_Factory implements Factory<BottomNavigationViewModel> {
  @Override
  public BottomNavigationViewModel get() {
    throw null;
  }
}
