/*
 * Holder for the Hilt modules generated for BottomNavigationViewModel, as linked by
 * OriginatingElement.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BottomNavigationViewModel.class
)
public final class BottomNavigationViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, where ViewModel-scoped bindings are collected.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in SingletonComponent, where the application-wide key binding lives.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
