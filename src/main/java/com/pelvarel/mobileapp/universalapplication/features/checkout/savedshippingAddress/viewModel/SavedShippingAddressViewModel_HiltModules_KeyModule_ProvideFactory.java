/*
 * Dagger factory that supplies the KeyModule boolean. It keeps one shared instance and forwards
 * every request to KeyModule.provide.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedShippingAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same InstanceHolder instance, because the factory holds no state and its
   * value never changes.
   */
  public static SavedShippingAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Forwards to KeyModule.provide, which always returns true.
   */
  public static boolean provide() {
    return SavedShippingAddressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's static field is set once, through JVM class initialization, the first time create
   * reads it.
   */
  public static final class InstanceHolder {
    static final SavedShippingAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedShippingAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
