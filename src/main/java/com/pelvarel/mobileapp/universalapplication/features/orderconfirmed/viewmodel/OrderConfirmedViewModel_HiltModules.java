/*
 * Groups two Hilt modules tied to OrderConfirmedViewModel: BindsModule is installed in the
 * view-model component, and KeyModule in the singleton component. Neither module body declares any
 * binding.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = OrderConfirmedViewModel.class
)
public final class OrderConfirmedViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
