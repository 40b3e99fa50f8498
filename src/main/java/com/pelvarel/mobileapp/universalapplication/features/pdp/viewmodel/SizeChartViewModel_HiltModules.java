/*
 * Both nested modules are empty: KeyModule is installed in the singleton component and BindsModule
 * in the view-model component, and OriginatingElement ties both to SizeChartViewModel.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * A class containing the Hilt modules for {@link SizeChartViewModel}.
 */
@OriginatingElement(
    topLevelClass = SizeChartViewModel.class
)
public final class SizeChartViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }

  /**
   * It is abstract, so Dagger never creates an instance of it.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
