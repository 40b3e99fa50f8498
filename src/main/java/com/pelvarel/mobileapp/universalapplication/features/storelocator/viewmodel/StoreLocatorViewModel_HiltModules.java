/*
 * Groups two empty Dagger modules that OriginatingElement ties to StoreLocatorViewModel. KeyModule
 * is installed into the activity-retained component and BindsModule into the ViewModel component,
 * and neither declares any binding.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StoreLocatorViewModel.class
)
public final class StoreLocatorViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
