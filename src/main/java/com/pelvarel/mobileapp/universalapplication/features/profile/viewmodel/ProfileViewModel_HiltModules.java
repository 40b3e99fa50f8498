/*
 * Groups two Hilt modules that OriginatingElement ties to ProfileViewModel. Both install into
 * ActivityRetainedComponent, so any bindings they held would live in that component.
 */
package com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProfileViewModel.class
)
public final class ProfileViewModel_HiltModules {
  /**
   * Declares no members, so installing it contributes no binding methods.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
