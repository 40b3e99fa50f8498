/*
 * Groups two Hilt modules, tied to PopularSearchViewModel by OriginatingElement and installed in
 * the singleton component; neither BindsModule nor KeyModule declares any binding.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PopularSearchViewModel.class
)
public final class PopularSearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
