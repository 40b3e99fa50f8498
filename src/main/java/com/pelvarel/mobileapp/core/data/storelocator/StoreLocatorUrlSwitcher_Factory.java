/*
 * Implements Dagger's Factory for StoreLocatorUrlSwitcher, which a generated component reaches by
 * calling get(). ScopeMetadata carries no scope, so the binding is unscoped and get() runs again
 * on each request.
 */
package com.pelvarel.mobileapp.core.data.storelocator;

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
public final class StoreLocatorUrlSwitcher_Factory implements Factory<StoreLocatorUrlSwitcher> {
  @Override
  public StoreLocatorUrlSwitcher get() {
    throw null;
  }
}
