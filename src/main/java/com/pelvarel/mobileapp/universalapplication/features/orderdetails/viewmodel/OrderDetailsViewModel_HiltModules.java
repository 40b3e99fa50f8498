/*
 * Groups two Hilt modules tied to OrderDetailsViewModel through OriginatingElement: BindsModule is
 * installed in ViewModelComponent and KeyModule is installed in ActivityRetainedComponent.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OrderDetailsViewModel.class
)
public final class OrderDetailsViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
  }
}
