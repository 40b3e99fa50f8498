/*
 * Groups two empty Dagger modules, both installed in Hilt's ViewModelComponent and linked to
 * ConfirmYourIdentityViewModel through @OriginatingElement; neither declares any binding or
 * provider method.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ConfirmYourIdentityViewModel.class
)
public final class ConfirmYourIdentityViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
