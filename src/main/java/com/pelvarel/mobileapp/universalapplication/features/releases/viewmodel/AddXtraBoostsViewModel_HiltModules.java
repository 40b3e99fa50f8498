/*
 * Hilt module holder for AddXtraBoostsViewModel, with a nested abstract BindsModule and a final
 * KeyModule, each an empty Dagger module with an empty InstallIn component list.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddXtraBoostsViewModel.class
)
public final class AddXtraBoostsViewModel_HiltModules {
  @InstallIn(
      {}
  )
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn(
      {}
  )
  @dagger.Module
  public static final class KeyModule {
  }
}
