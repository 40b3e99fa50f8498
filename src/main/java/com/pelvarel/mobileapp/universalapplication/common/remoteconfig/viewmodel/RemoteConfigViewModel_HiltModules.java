package com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules generated for RemoteConfigViewModel. Dagger reads the binding and key modules from
 * their annotations.
 */
@OriginatingElement
public final class RemoteConfigViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
  }
}
