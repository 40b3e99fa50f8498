/*
 * Builds StoreModePlpInfoImpl objects for Dagger: get() runs the no-argument constructor on each
 * call. Nothing is cached, so repeated calls return separate instances, and the nested
 * InstanceHolder class has no members.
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
public final class StoreModePlpInfoImpl_Factory implements Factory<StoreModePlpInfoImpl> {
  @Override
  public StoreModePlpInfoImpl get() {
    return new StoreModePlpInfoImpl();
  }

  public static final class InstanceHolder {
  }
}
