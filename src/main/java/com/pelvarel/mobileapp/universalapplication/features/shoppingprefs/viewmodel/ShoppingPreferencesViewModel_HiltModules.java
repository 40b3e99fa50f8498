/*
 * Groups the Hilt modules that OriginatingElement ties to ShoppingPreferencesViewModel.
 * BindsModule is installed in the ViewModel component and KeyModule in the singleton component, so
 * each sits at its own component's lifetime.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ShoppingPreferencesViewModel.class
)
public final class ShoppingPreferencesViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
