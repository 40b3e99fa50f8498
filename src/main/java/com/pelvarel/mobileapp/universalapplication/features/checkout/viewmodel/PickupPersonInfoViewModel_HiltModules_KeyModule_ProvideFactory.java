/*
 * Supplies the boolean key-set marker from KeyModule to Dagger as a Factory of Boolean, shared as
 * a single instance.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickupPersonInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PickupPersonInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PickupPersonInfoViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises the holder class on its first access, so every create call returns the
  // same instance, built once.
  public static final class InstanceHolder {
    static final PickupPersonInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickupPersonInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
