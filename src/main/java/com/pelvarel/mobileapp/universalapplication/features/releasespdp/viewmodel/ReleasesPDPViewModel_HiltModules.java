/*
 * Groups two Hilt modules, tied to ReleasesPDPViewModel through OriginatingElement and installed
 * in the singleton component; neither BindsModule nor KeyModule declares a binding.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ReleasesPDPViewModel.class
)
public final class ReleasesPDPViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
