/*
 * Holder of two nested Dagger modules generated for MainViewModel. BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent. Neither module declares any
 * methods.
 */
package com.pelvarel.mobileapp.universalapplication;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MainViewModel.class
)
public final class MainViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public static abstract class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
  }
}
