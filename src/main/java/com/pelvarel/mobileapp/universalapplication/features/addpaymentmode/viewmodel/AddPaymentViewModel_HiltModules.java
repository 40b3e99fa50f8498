/*
 * Groups the two Hilt modules tied to AddPaymentViewModel. Both are installed in
 * ViewModelComponent, so whatever they hold belongs to the view-model component, and neither
 * module declares anything in its body.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddPaymentViewModel.class
)
public final class AddPaymentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
