/*
 * Groups two Hilt modules for PromoCodeBagViewModel, each installed in the ViewModelComponent.
 * OriginatingElement links them back to PromoCodeBagViewModel; KeyModule is concrete, BindsModule
 * abstract, and neither declares any members.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PromoCodeBagViewModel.class
)
public final class PromoCodeBagViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
