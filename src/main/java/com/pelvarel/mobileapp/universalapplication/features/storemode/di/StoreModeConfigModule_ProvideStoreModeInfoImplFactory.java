/*
 * Builds StoreModeInfoImpl objects for Dagger in the storemode DI package by running the
 * no-argument constructor on every get() call. Nothing is cached, so each call returns a separate
 * object. The nested InstanceHolder class has no members.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.di;

import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfoImpl;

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
public final class StoreModeConfigModule_ProvideStoreModeInfoImplFactory implements Factory<StoreModeInfoImpl> {
  @Override
  public StoreModeInfoImpl get() {
    return new StoreModeInfoImpl();
  }

  public static final class InstanceHolder {
  }
}
