/*
 * Groups the two Hilt modules tied to SessionManagementViewModel. Both are installed in
 * ActivityRetainedComponent, so they share that component's lifetime. Both module bodies are
 * empty.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SessionManagementViewModel.class
)
public final class SessionManagementViewModel_HiltModules {
  @InstallIn({ActivityRetainedComponent.class})
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn({ActivityRetainedComponent.class})
  @Module
  public static final class KeyModule {
  }
}
