/*
 * Registers PickupPersonInfoViewModel with Hilt's view model lookup in two halves that use the
 * same class key. KeyModule, installed in the activity-retained component, adds the class to the
 * key set through a boolean entry. BindsModule, installed in the view model component, maps that
 * key to the concrete view model as an androidx ViewModel.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PickupPersonInfoViewModel.class
)
public final class PickupPersonInfoViewModel_HiltModules {
  private PickupPersonInfoViewModel_HiltModules() {
  }

  @InstallIn({ActivityRetainedComponent.class})
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PickupPersonInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PickupPersonInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PickupPersonInfoViewModel viewModel);
  }
}
