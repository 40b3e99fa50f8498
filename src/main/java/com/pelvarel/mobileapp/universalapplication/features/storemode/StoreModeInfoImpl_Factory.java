/*
 * Builds StoreModeInfoImpl objects for Dagger: get() runs the no-argument constructor on each
 * call. The factory keeps no instance, so two calls yield two distinct objects. InstanceHolder is
 * empty.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode;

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
public final class StoreModeInfoImpl_Factory implements Factory<StoreModeInfoImpl> {
  @Override
  public StoreModeInfoImpl get() {
    return new StoreModeInfoImpl();
  }

  public static final class InstanceHolder {
  }
}
