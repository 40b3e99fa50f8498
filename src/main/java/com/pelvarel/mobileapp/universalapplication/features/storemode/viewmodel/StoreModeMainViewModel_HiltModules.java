/*
 * Groups two Dagger modules tied to StoreModeMainViewModel through OriginatingElement, which
 * records the class they belong to; both install into Hilt's ViewModelComponent, and neither
 * declares methods of its own, so neither adds bindings.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StoreModeMainViewModel.class
)
public final class StoreModeMainViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public static final class KeyModule {
  }
}
