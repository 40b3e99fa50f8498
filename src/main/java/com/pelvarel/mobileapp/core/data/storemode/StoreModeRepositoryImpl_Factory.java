/*
 * Dagger Factory whose get() supplies StoreModeRepositoryImpl. With javax.inject.Singleton as its
 * scope metadata, the component builds this object once and hands the same reference to each
 * dependant.
 */
package com.pelvarel.mobileapp.core.data.storemode;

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
public final class StoreModeRepositoryImpl_Factory implements Factory<StoreModeRepositoryImpl> {
  @Override
  public StoreModeRepositoryImpl get() {
    throw null;
  }
}
