/*
 * Provides StoreLocatorRepository to a Dagger component through Factory.get(). ScopeMetadata names
 * javax.inject.Singleton, so the component keeps the first result for later injection sites. The
 * empty QualifierMetadata means the binding is matched by type alone.
 */
package com.pelvarel.mobileapp.core.data.storelocator.di;

import com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository;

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
public final class StoreLocatorModule_ProvideStoreLocatorRepositoryFactory implements Factory<StoreLocatorRepository> {
  @Override
  public StoreLocatorRepository get() {
    throw null;
  }
}
