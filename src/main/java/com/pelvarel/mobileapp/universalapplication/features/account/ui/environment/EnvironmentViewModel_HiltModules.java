/*
 * Groups two empty Hilt modules, both installed in ViewModelComponent and tied to
 * EnvironmentViewModel through OriginatingElement. BindsModule is abstract, and KeyModule is a
 * static final class.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.environment;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EnvironmentViewModel.class
)
public final class EnvironmentViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public static final class KeyModule {
  }
}
