/*
 * Links two Hilt modules to FLXViewModel through OriginatingElement. BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent. Neither module class declares any
 * methods.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FLXViewModel.class
)
public final class FLXViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
