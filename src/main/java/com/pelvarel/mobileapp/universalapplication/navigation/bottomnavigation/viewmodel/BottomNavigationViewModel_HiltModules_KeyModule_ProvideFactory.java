/*
 * Dagger factory for the key module of the bottom navigation ViewModel, which supplies a Boolean
 * binding.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the same constant on every call and needs no dependencies or state.
    return Boolean.TRUE;
  }

  /**
   * Nested holder class, declared empty here.
   */
  public static final class InstanceHolder {
  }
}
