package com.pelvarel.mobileapp.core.network.impl.pelvarel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies PelvaRelInterceptorProvider to the dependency graph whenever Dagger resolves that
 * type through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class PelvaRelInterceptorProvider_Factory implements Factory<PelvaRelInterceptorProvider> {
  @Override
  public PelvaRelInterceptorProvider get() {
    throw null;
  }
}
