/*
 * Groups the Hilt modules that OriginatingElement ties to RemoteConfigViewModel, with BindsModule
 * installed in ViewModelComponent and KeyModule installed in SingletonComponent. Neither nested
 * module has any members in this body.
 */
package com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = RemoteConfigViewModel.class
)
public final class RemoteConfigViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
  }
}
