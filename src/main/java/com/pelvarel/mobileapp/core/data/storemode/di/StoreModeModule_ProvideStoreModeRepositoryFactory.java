/*
 * Binds StoreModeRepository for a Dagger component via Factory.get(). Its scope metadata is
 * javax.inject.Singleton, so one instance serves the whole component. QualifierMetadata is empty,
 * so any unqualified request for the type resolves here.
 */
package com.pelvarel.mobileapp.core.data.storemode.di;

import com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository;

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
public final class StoreModeModule_ProvideStoreModeRepositoryFactory implements Factory<StoreModeRepository> {
  @Override
  public StoreModeRepository get() {
    throw null;
  }
}
