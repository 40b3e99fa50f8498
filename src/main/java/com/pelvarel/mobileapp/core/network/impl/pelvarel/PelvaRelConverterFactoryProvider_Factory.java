package com.pelvarel.mobileapp.core.network.impl.pelvarel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies PelvaRelConverterFactoryProvider to the dependency graph whenever Dagger resolves
 * that type through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class PelvaRelConverterFactoryProvider_Factory implements Factory<PelvaRelConverterFactoryProvider> {
  @Override
  public PelvaRelConverterFactoryProvider get() {
    throw null;
  }
}
