/*
 * Builds StoreModePlpInfoImpl objects for Dagger in the storemode DI package by calling the
 * no-argument constructor inside get(). With no field to cache a result, every call returns a new
 * instance. The nested InstanceHolder class is empty.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.di;

import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfoImpl;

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
public final class StoreModePlpModule_ProvideStoreModePlpInfoImplFactory implements Factory<StoreModePlpInfoImpl> {
  @Override
  public StoreModePlpInfoImpl get() {
    return new StoreModePlpInfoImpl();
  }

  public static final class InstanceHolder {
  }
}
