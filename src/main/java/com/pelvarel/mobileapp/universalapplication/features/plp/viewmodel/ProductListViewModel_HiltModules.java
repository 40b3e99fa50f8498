/*
 * Groups the Hilt modules tied to ProductListViewModel through OriginatingElement, each installed
 * into a different set of components.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ProductListViewModel.class
)
public final class ProductListViewModel_HiltModules {
  /**
   * BindsModule is installed in both the activity-retained component and the view model component.
   */
  @InstallIn({
      ActivityRetainedComponent.class,
      ViewModelComponent.class
  })
  @Module
  public static abstract class BindsModule {
  }

  /**
   * KeyModule is installed once, in the singleton component.
   */
  @InstallIn(SingletonComponent.class)
  @Module
  public static final class KeyModule {
  }
}
