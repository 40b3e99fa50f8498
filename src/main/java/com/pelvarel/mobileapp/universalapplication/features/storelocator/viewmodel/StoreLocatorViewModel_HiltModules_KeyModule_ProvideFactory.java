/*
 * Supplies a Boolean binding through Dagger's Factory interface. The class holds no state, and
 * get() answers Boolean.TRUE on every call, whatever the caller or timing. The nested
 * InstanceHolder class is empty.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StoreLocatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
