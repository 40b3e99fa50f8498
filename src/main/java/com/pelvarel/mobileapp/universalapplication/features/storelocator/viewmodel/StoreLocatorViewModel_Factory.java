/*
 * Implements Dagger's Factory interface for StoreLocatorViewModel as a final class with no fields
 * and no constructor arguments, so its get() override is the only entry point it offers.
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
public final class StoreLocatorViewModel_Factory implements Factory<StoreLocatorViewModel> {
  @Override
  public StoreLocatorViewModel get() {
    throw null;
  }
}
