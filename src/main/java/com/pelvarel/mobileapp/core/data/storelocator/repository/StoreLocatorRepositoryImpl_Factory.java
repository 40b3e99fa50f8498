/*
 * Dagger Factory for StoreLocatorRepositoryImpl, called through get(). The javax.inject.Singleton
 * scope metadata makes the component cache one instance and reuse it, rather than calling get()
 * for every consumer.
 */
package com.pelvarel.mobileapp.core.data.storelocator.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StoreLocatorRepositoryImpl_Factory implements Factory<StoreLocatorRepositoryImpl> {
  @Override
  public StoreLocatorRepositoryImpl get() {
    throw null;
  }
}
