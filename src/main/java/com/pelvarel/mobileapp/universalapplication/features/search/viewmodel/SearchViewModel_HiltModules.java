/*
 * Groups two Hilt modules, tied to SearchViewModel through OriginatingElement and installed in the
 * singleton component; neither BindsModule nor KeyModule declares any binding.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SearchViewModel.class
)
public final class SearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
