/*
 * Dagger marker class holding the lazy map key constant for the binds module of the bottom
 * navigation ViewModel.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BottomNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKey = 0;
}
