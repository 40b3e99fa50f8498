/*
 * Registers SavedShippingAddressViewModel with Hilt's view model lookup through two Dagger
 * modules. KeyModule, installed in ActivityRetainedComponent, adds the view model's class key to
 * the key set. BindsModule, installed in ViewModelComponent, puts the concrete view model into the
 * ViewModel map under the same class key.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel;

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
    topLevelClass = SavedShippingAddressViewModel.class
)
public final class SavedShippingAddressViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private SavedShippingAddressViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The map entry only records that the key exists; the value returned is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SavedShippingAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both modules must use the same class key, because Hilt pairs the key-set entry with this map
     * entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SavedShippingAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SavedShippingAddressViewModel viewModel);
  }
}
