/*
 * Dagger Factory that yields PickupPersonContactRepositoryImpl from get(). Because the scope
 * metadata names javax.inject.Singleton, the component holds a single instance and returns it to
 * every class that injects this type.
 */
package com.pelvarel.mobileapp.core.data.storepickup.repository;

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
public final class PickupPersonContactRepositoryImpl_Factory implements Factory<PickupPersonContactRepositoryImpl> {
  @Override
  public PickupPersonContactRepositoryImpl get() {
    throw null;
  }
}
