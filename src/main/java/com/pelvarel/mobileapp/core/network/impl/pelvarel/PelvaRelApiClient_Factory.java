package com.pelvarel.mobileapp.core.network.impl.pelvarel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies PelvaRelApiClient instances to the dependency graph through the Factory interface's
 * get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class PelvaRelApiClient_Factory implements Factory<PelvaRelApiClient> {
  @Override
  public PelvaRelApiClient get() {
    throw null;
  }
}
