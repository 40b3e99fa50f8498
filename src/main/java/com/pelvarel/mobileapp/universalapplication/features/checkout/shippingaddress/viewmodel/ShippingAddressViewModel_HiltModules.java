/*
 * Registers ShippingAddressViewModel with Hilt's view-model lookup in the
 * ActivityRetainedComponent, using two map entries keyed by the class. BindsModule adds the view
 * model itself, and KeyModule adds a marker to the key set. Neither module can be instantiated.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ShippingAddressViewModel.class
)
public final class ShippingAddressViewModel_HiltModules {
  private ShippingAddressViewModel_HiltModules() {
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract binding: Dagger takes the value from ShippingAddressViewModel's own factory and
     * stores it, typed as ViewModel, under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShippingAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShippingAddressViewModel vm);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShippingAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }
}
